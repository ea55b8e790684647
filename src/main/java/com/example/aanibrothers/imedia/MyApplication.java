package com.example.aanibrothers.imedia;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.techhunt.preferencemanager.PreferenceManager;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this);
        PreferenceManager.initializeInstance(this);
        // Counts the starts for the rate prompt, which HomeActivity shows when this reaches 6.
        PreferenceManager.getInstance().putInt("rateCount", PreferenceManager.getInstance().getInt("rateCount") + 1);
    }
}
