// Stand-in for the NikAds rate dialog: a plain AlertDialog whose buttons call the DialogClicker.
package paradva.nikunj.nikads.view;

import android.app.AlertDialog;
import android.content.Context;

import paradva.nikunj.nikads.view.i.DialogClicker;

public class RateDialog {
    protected String title = "Rate us";
    private AlertDialog.Builder builder;
    private DialogClicker clicker;

    public RateDialog createRateDialog(Context context) {
        builder = new AlertDialog.Builder(context).setTitle(title)
                .setPositiveButton("Yes", (dialog, which) -> clicker.yesClicked())
                .setNegativeButton("No", (dialog, which) -> clicker.noClicked());
        return this;
    }

    public RateDialog setColor(int color) {
        return this;
    }

    public RateDialog setButtonListner(DialogClicker clicker) {
        this.clicker = clicker;
        return this;
    }

    public RateDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public void show() {
        builder.show();
    }
}
