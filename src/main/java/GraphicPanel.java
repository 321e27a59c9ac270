/*
 * A panel whose paint sets a white background and frames its current size with a black rectangle
 * starting one pixel down.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;

class 	GraphicPanel extends Panel {

	private static final long serialVersionUID = 1L;

	
	public void paint(Graphics g){

	  setBackground(Color.white);
	  Dimension canvasSize = getSize();
	  g.setColor(Color.black);
	  g.drawRect(0,1,canvasSize.width-1,canvasSize.height-3);
	  	  
	}
  }
