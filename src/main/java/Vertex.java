// Element de la taula de vèrtexs i nodes de les llistes d'adjacència.
public class Vertex {

	    public String name;  // Nom del vèrtex (és un enter)
	    public Edge[] adj;   // Llista d'adjacència
	
	    // Constructor
	    public Vertex(int nm, int nad) {
	    	name = Integer.toString(nm);
	        // The extra slot holds the end marker with dest -1.
	        adj = new Edge[nad+1];
	    }
}
