import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;

class ControlPanel extends Panel {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Method to paint by default where is called by other methods
	 * from the Panel of Controls we make a 
	 * a rectangle with a white background
	 */
	public void paint(Graphics g) {
		setBackground(Color.white);
		Dimension panelSize = getSize();
		g.setColor(Color.black);
		// drawRect covers width+1 by height+1 pixels, so the -1 keeps the border inside the panel.
		g.drawRect(0, 0, panelSize.width-1, panelSize.height-1);
	}

}
