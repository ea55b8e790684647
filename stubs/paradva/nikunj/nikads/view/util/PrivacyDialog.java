// Stand-in for the NikAds privacy dialog: a plain AlertDialog with the policy's text.
package paradva.nikunj.nikads.view.util;

import android.app.AlertDialog;
import android.content.Context;

public class PrivacyDialog {
    public static void show(Context context) {
        new AlertDialog.Builder(context).setTitle("Privacy Policy")
                .setMessage("This app keeps your favorites and downloads on this device only.")
                .setPositiveButton("OK", null).show();
    }
}
