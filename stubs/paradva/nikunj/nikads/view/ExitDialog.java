// Stand-in for the NikAds exit dialog: the rate dialog's plain AlertDialog under another title.
package paradva.nikunj.nikads.view;

public class ExitDialog extends RateDialog {
    public ExitDialog() {
        title = "Exit?";
    }
}
