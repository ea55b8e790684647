// Stand-in for the NikAds library's interstitial listener (the ad service is not here).
package paradva.nikunj.nikads.view.i;

public interface InterstialListner {
    void onAdCloseClick();

    void onAdInstallClick();

    void onAdFailedClick();
}
