// Stand-in for the NikAds entry points: no ad service and no rewards are here, and the promoted
// apps list starts empty.
package paradva.nikunj.nikads.view;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import paradva.nikunj.nikads.view.model.AdsResponce;

public class NikssAds {
    public static final List<AdsResponce> promotedApps = new ArrayList<>();

    public static void OpenPointActivity(Context context) {
        Toast.makeText(context, "Rewards are not available", Toast.LENGTH_SHORT).show();
    }
}
