/*
 * Shows a modal warning dialog titled with the language's warning text, with the given message
 * centered in bold and an accept button along the bottom. The dialog registers itself as the
 * button's action listener, so a click is handled by the dialog itself.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;

public class OKDialog extends BlockingDialog {

    private static final long serialVersionUID = 1L;
    private Button ok;
    private Label l;

    public OKDialog(Frame parent, String missatge, Language st) {
        super(parent, st.avis, true);
        setLayout(new BorderLayout());
        l = new Label(missatge, Label.CENTER);
        Font f = new Font("TimesRoman", Font.BOLD, 12);
        l.setFont(f);
        add(l, "Center");
        add(ok = new Button(st.acceptar), "South");
        ok.addActionListener(this);
    }
}
