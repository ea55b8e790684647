/*
 * Shows each ad's name and icon as one ItemAdapter row by mapping the ads into two index-aligned
 * lists of equal length.
 */
package com.example.aanibrothers.imedia.Adapter;

import android.content.Context;

import java.util.List;
import java.util.stream.Collectors;

import paradva.nikunj.nikads.view.model.AdsResponce;

public class AdsAdapter extends ItemAdapter {

    public AdsAdapter(Context context, List<AdsResponce> apps) {
        super(context, apps.stream().map(AdsResponce::getName).collect(Collectors.toList()),
                apps.stream().map(AdsResponce::getIcon).collect(Collectors.toList()));
    }
}
