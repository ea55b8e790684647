// Stand-in for the NikAds interstitial: there is no ad service here, so no ad ever loads and
// the listener hears at once that it failed.
package paradva.nikunj.nikads.view.handling;

import android.content.Context;

import paradva.nikunj.nikads.view.i.InterstialListner;

public class Interstial_admob {
    public static void show(Context context, InterstialListner listner) {
        listner.onAdFailedClick();
    }
}
