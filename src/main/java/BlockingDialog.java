import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Lets a caller thread block until the dialog is closed or any action fires.
 */
public class BlockingDialog extends Dialog implements ActionListener {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Variable to check dialog responded
	 */
	boolean stillWaiting = true;
	
	/**
	 * Constructor of BlockingDialog, finishing it when the dialog is closing
	 * @param parent
	 * @param title
	 * @param modal
	 */
	public BlockingDialog (
			Frame parent, 
			String title, 
			boolean modal 
		) {
		
		super(parent, title, modal);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				finish();
			}
		});
	}
		
	/**
	 * Method to call Finish method with any action
	 */
	public void actionPerformed(ActionEvent e) {
		finish();
	}

	/**
	 * Finish method, execute responded and close the dialog
	 */
	public void finish() {
		// Wakes the waiting thread before hiding the dialog.
		responded();
		setVisible(false);
	}

	/**
	 * Method to don't continue until dialog is closed, waiting for the Finish method
	 */
	public synchronized void waitForResponse() {
		try {
			while (stillWaiting) {
				wait(); 
			}
		} catch (Exception e) { }
	}

	/**
	 * Set stillWaiting to false and notify wait method to continue the execution
	 */
	public synchronized void responded() {
		stillWaiting = false;
		notifyAll();
	}
	
}
