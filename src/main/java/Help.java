/*
 * A 560 by 480 help window titled with the given text and filled by a TextHelp built for the
 * language code.
 */
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class Help extends Frame{

	private static final long serialVersionUID = 1L;

	public Help(String missatge,int language) {
		super(missatge);
		addWindowListener(new WindowAdapter()
		{
		  // Closing only hides the frame, so it can be shown again.
		  public void windowClosing(WindowEvent e)
	      {setVisible(false);}
		});
	    setSize(560,480);
	    setLayout(new BorderLayout());
	    add(new TextHelp(language),BorderLayout.CENTER);   
         
	}
	
  
}
