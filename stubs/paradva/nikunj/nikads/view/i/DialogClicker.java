// Stand-in for the NikAds library's dialog button listener.
package paradva.nikunj.nikads.view.i;

public interface DialogClicker {
    void yesClicked();

    void noClicked();
}
