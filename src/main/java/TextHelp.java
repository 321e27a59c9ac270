/*
 * Renders a fixed page of help text for a graph-drawing tool on an AWT canvas. The constructor
 * fills a 26-entry string array with one of three translations and then asks for a repaint. update
 * draws each frame into an offscreen image that it keeps between calls: it clears the image to
 * white, calls paint on it and copies the result to the screen in one step. paint writes a bold
 * underlined title and then the help lines, 14 pixels apart.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

// Classe que implementa els texts d'ajuda
class TextHelp extends Canvas {
	
	/**
	 * Fixed serialization version, needed because Canvas is Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Offscreen buffer that update draws into before copying it to the screen; it is created on
	 * the first update and replaced whenever the canvas size changes.
	 */
	private	Image imatge;
	/**
	 * Graphics context of imatge; it is fetched again each time imatge is replaced, so drawing
	 * never goes into a discarded buffer.
	 */
	private	Graphics grafic;
	/**
	 * Size imatge was created with, compared against getSize() on every update to detect a resize.
	 */
	private Dimension midaImatge;

	/**
	 * Row counter used only inside paint; it is zero between paints and runs from 1 to dim during
	 * one.
	 */
	private int linea = 0;		
	/**
	 * Sets both the array length and the paint loop bound, so each language case must fill exactly
	 * indices 0 to dim-1.
	 */
	private static final int dim = 26;	// Nombre de línies de text
	
	private String textDoc[] = new String[dim];
	
	// Constructor
	public TextHelp(int idioma) {
		// idioma selects the language: 0 Catalan, 1 Spanish, 2 English. Each case writes all 26
		// entries in the same order, so an index holds the same topic in every language.
		// Continuation lines start with spaces so they sit indented under their heading.
		switch (idioma) {
			case 0:
				textDoc[0]="DIBUIXAR UN GRAF: Podeu dibuixar un graf escollint un tipus de graf (amb pesos o sense),"; 
				textDoc[1]="            el nombre de vèrtexs i prement el botó <Dibuixar>. També podeu afegir vèrtexs";
				textDoc[2]="            i arestes lliurament. Amb el botó <Esborrar> podreu netejar la finestra de dibuix.";				
				textDoc[3]="SIMULAR UN ALGORISME: Podeu escollir un algorisme i el vèrtex inicial, si fa el cas.";
				textDoc[4]="            Podeu iniciar l'animació de l'algorisme prement els botons <Pas> (simulació pas a pas)";
				textDoc[5]="            o <Iniciar> (simulació completa). Podeu aturar la simulació en qualsevol moment";
				textDoc[6]="            posant el ratolí sobre el graf. Una vegada retirat el ratolí, continuarà la simulació.";
				textDoc[7]="            Amb el botó <Desfer> podreu recuperar el graf original.";				
				textDoc[8]="PROPIETATS DEL GRAF: Prement el botó dret del ratolí sobre l'àrea de dibuix podreu veure";
				textDoc[9]="            les propietats del graf actual.";		
				textDoc[10]="INFORMACIÓ VÈRTEXS: Prement el botó dret del ratolí sobre un vèrtex s'obté informació de";
				textDoc[11]="            les seves propietats.";
				textDoc[12]="INFORMACIÓ ARESTES: Prement el botó dret del ratolí sobre una aresta s'obté informació de";
				textDoc[13]="            les seves propietats.";
				textDoc[14]="AFEGIR VÈRTEXS: Prement <SHIFT>+ el botó esquerre del ratolí es poden afegir vèrtexs al graf.";
				textDoc[15]="AFEGIR ARESTES: Prement <SHIFT>+ el botó esquerre del ratolí sobre un vèrtex podeu afegir ";
				textDoc[16]="            arestes al graf.";
				textDoc[17]="MOURE VÈRTEXS: Prement amb el botó esquerre del ratolí sobre un vèrtex, el podreu moure.";
				textDoc[18]="MODIFICAR PESOS: Si el graf té pesos, aleshores podreu modificar-los prement el botó";
				textDoc[19]="            esquerre del ratolí sobre el quadrat negre que representa el pes de l'aresta.";
				textDoc[20]="ELIMINAR VÈRTEXS: Prement el botó dret del ratolí sobre un vèrtex podreu seleccionar";
				textDoc[21]="            l'opció <Eliminar> per esborrar el vèrtex i totes les arestes associades.";
				textDoc[22]="ELIMINAR ARESTES: Prement el botó dret del ratolí sobre una aresta podreu seleccionar";
				textDoc[23]="            l'opció <Eliminar> per esborrar l'aresta.";
				textDoc[24]="GRAFS BIPARTITS: Si el graf és bipartit aleshores, escollint l'opció <Bipartit> en les";
				textDoc[25]="            propietats del graf, podreu transformar el graf en forma de graf bipartit.";
			break;
			
			case 1:
				textDoc[0]="DIBUJAR UN GRAFO: Se puede dibujar un grafo escogiendo un tipo de grafo (con o sin pesos),"; 
				textDoc[1]="            el número de vértices y pulsando el botón <Dibujar>. También se pueden añadir vértices";
				textDoc[2]="            y aristas libremente. Con el botón <Borrar> se puede limpiar la ventana de dibujo.";	
	            textDoc[3]="SIMULAR UN ALGORITMO: Se puede escoger un algoritmo y el vértice inicial, si es necesario.";
	            textDoc[4]="            Se puede iniciar la animación pulsando los botones <Paso> (simulación paso a paso)";
	            textDoc[5]="            o <Iniciar> (simulación completa). Se puede parar la simulación en cualquier momento";
		        textDoc[6]="            colocando el puntero del ratón sobre el grafo. Retirando el ratón, continuará la simulación.";
	            textDoc[7]="            Con el botón <Deshacer> se podrá recuperar el grafo original.";		
	            textDoc[8]="PROPIEDADES DEL GRAFO: Pulsando el botón derecho del ratón sobre el área de dibujo se ";
	            textDoc[9]="            pueden ver las propiedades del grafo actual.";		
	            textDoc[10]="INFORMACIÓN VÉRTICES: Pulsando el botón derecho del ratón sobre un vértice se obtiene ";
	            textDoc[11]="           información de sus propiedades";
			    textDoc[12]="INFORMACIÓN ARISTAS: Pulsando el botón derecho del ratón sobre una arista se obtiene ";
			    textDoc[13]="           información de sus propiedades";		  
			    textDoc[14]="AÑADIR VÉRTICES: Pulsando <SHIFT>+ el botón izquierdo del ratón se pueden añadir vértices.";
			    textDoc[15]="AÑADIR ARISTAS: Pulsando <SHIFT>+ el botón izquierdo del ratón sobre un vértice se pueden ";
			    textDoc[16]="           añadir aristas al grafo.";
			    textDoc[17]="MOVER VÉRTICES: Pulsando con el botón izquierdo del ratón sobre un vértice, se podrá mover.";
			    textDoc[18]="MODIFICAR PESOS: Si el grafo tiene pesos, entonces se pueden modificar pulsando el botón";
			    textDoc[19]="           izquierdo del ratón sobre el cuadrado negro que representa el peso de la arista.";
			    textDoc[20]="ELIMINAR VÉRTICES: Pulsando el botón derecho del ratón sobre un vértice se puede seleccionar";
			    textDoc[21]="           la opción <Eliminar> para borrar el vértice y todas las aristas asociadas.";
			    textDoc[22]="ELIMINAR ARISTAS: Pulsando el botón derecho del ratón sobre una arista se podrá seleccionar";              
			    textDoc[23]="           la opción <Eliminar> para borrar la arista.";
                textDoc[24]="GRAFOS BIPARTIDOS: Si el grafo es bipartido entonces, escogiendo la opción <Bipartido> en las";
                textDoc[25]="           propiedades del grafo, se podrá transformar el grafo en forma de grafo bipartido.";
 			break;
				
			case 2:
				textDoc[0]="DRAW A GRAPH: You can draw a graph choosing the type of the graph (with or without weights),"; 
				textDoc[1]="            the number of vertices and pressing the button <Draw>. You can also add vertices";
				textDoc[2]="            and edges freely. With <Delete> button you can clean the drawing window.";				
				textDoc[3]="SIMULATE AN ALGORITHM: You can choose an algorithm and the inicial vertex, if it is necessary.";
				textDoc[4]="            You can start the animation pressing the buttons <Step> (simulation step by step)";
				textDoc[5]="            or <Start> (complete simulation). You can stop the simulation at any moment";
				textDoc[6]="            putting the mouse pointer on the graph. Putting out the mouse, the simulation will continue";
				textDoc[7]="            With the button <Undo> you can recover the original graph.";
				textDoc[8]="PROPERTIES OF THE GRAPH: Pressing the right button of the mouse on the area of draw you";
				textDoc[9]="            can see the properties of the actual graph.";		
				textDoc[10]="VERTEX INFORMATION: Pressing the right button of the mouse on a vertex you obtain";
				textDoc[11]="           information of their properties.";
				textDoc[12]="EDGES INFORMATION: Pressing the right button of the mouse on an edge you obtain";
				textDoc[13]="           information of their properties.";
				textDoc[14]="ADD VERTEXS: Pressing <SHIFT> + the left button of the mouse you can add vertices";
				textDoc[15]="ADD EDGES: Pressing <SHIFT> + the left button of the mouse on a vertex you can";
				textDoc[16]="           add edges to the graph.";
				textDoc[17]="MOVE VERTEXS: Pressing the left button of the mouse on a vertex, you can move it.";
				textDoc[18]="MODIFY WEIGHTS: In a weighted graph, you can modify the weights pressing the left button";
				textDoc[19]="           of the mouse on the black square that represents the edge's weight.";
				textDoc[20]="DELETE VERTEX: Pressing the right button of the mouse on a vertex you can select";
				textDoc[21]="           the option <Delete> to delete the vertex and all the associated edges.";
				textDoc[22]="DELETE EDGES: Pressing the right button of the mouse on an edge you can select";            
				textDoc[23]="           the option <Delete> to delete the edge.";
				textDoc[24]="BIPARTITE GRAPHICS: If the graph is bipartite then, choosing the option <Bipartite> in the";
				textDoc[25]="           properties of the graph, you can transform the graph to a bipartite graph.";
			break;			
		}		
		// Asks AWT for a redraw, which reaches update and then paint once the canvas is shown.
		repaint();		
	}
	
	
	/**
	 * Double-buffered redraw; synchronized so that two updates cannot draw through the shared
	 * grafic at the same time, and final so subclasses cannot bypass the buffering.
	 */
	public final synchronized void update(Graphics g) {
		
		Dimension d = getSize();
		// The imatge null test comes first, so midaImatge, which stays null until the first
		// update, is never read before it is set. Example: after a resize from 540x420 to 600x420
		// the width test fails and a new 600x420 image replaces the old one.
		if((imatge==null) || (d.width != midaImatge.width) || (d.height != midaImatge.height)) {
			imatge = createImage(d.width, d.height);
		    midaImatge = d;	
			grafic = imatge.getGraphics();
		}
		
		// Clears the whole buffer first, because paint only adds text and a line and would
		// otherwise draw over the previous frame's pixels.
		grafic.setColor(Color.white);
		grafic.fillRect(0, 0, d.width, d.height);
		
		paint(grafic);		
		// Copies the finished frame to the screen in a single call, so the user never sees a
		// half-drawn page.
		g.drawImage(imatge, 0, 0, null);
		
	}
	
	public void paint(Graphics g) {
		
		// Bold 14-point title at baseline y=20, underlined 2 pixels below it from x=12 to x=520.
		g.setFont(new Font("Times Roman", Font.BOLD, 14));
		g.drawString("JavaGraph", 12, 20);
        g.drawLine(12, 22, 520, 22);
		// Smaller plain font for the body lines, set once before the loop.
		g.setFont(new Font("Times Roman", Font.PLAIN, 12));
		
		// linea is incremented before each draw, so the first line sits at y=34+1*14=48 and the
		// last (i=25, linea=26) at y=34+26*14=398.
		for (int i=0; i<dim; i++) {
			linea++;
			g.drawString(textDoc[i], 12, 34+linea*14);
		}		
		// Resets the counter so the next paint starts again at the top; without the reset, each
		// repaint would push the text another 364 pixels down.
		linea = 0;		
	}

}
