/*
 * Exposes the ad library's promoted-app list, either as is or as a shuffled copy.
 */
package com.example.aanibrothers.imedia.ExtraUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import paradva.nikunj.nikads.view.NikssAds;
import paradva.nikunj.nikads.view.model.AdsResponce;

public class NavigationAdsPromotion {

    /**
     * Returns the shared list itself, so changes made through it show up for every caller.
     */
    public static List<AdsResponce> getAppData() {
        return NikssAds.promotedApps;
    }

    public static List<AdsResponce> getAppDataRandom() {
        // Copies first so the shuffle leaves the shared list's order alone; each call gives a new
        // order.
        List<AdsResponce> apps = new ArrayList<>(getAppData());
        Collections.shuffle(apps);
        return apps;
    }
}
