/*
 * Builds one tab per favorite type. Each selection queries that type's FavoriteModel rows and
 * swaps a new FavoritesFragment holding them into the frame.
 */
package com.example.aanibrothers.imedia.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;

import com.example.aanibrothers.imedia.DBFlow.FavoriteModel;
import com.example.aanibrothers.imedia.DBFlow.FavoriteModel_Table;
import com.example.aanibrothers.imedia.Fragments.FavoritesFragment;
import com.example.aanibrothers.imedia.R;
import com.raizlabs.android.dbflow.sql.language.SQLite;

/** One tab a favorite type; the chosen tab's rows show in a FavoritesFragment. */
public class FavoriteActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {

    private static final String[] TYPES = {"Videos", "Photos", "Wallpapers", "GIF"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        TabLayout tabs = findViewById(R.id.tabs);
        // Registered before the tabs are added because TabLayout selects the first tab added, and
        // this listener must see that selection to fill the frame with the Videos favorites.
        tabs.addOnTabSelectedListener(this);
        for (String type : TYPES) {
            tabs.addTab(tabs.newTab().setText(type));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab label is the query value, so the labels must equal the type strings the viewers
        // save: "Videos", "Photos", "Wallpapers" and "GIF".
        String type = tab.getText().toString();
        getFragmentManager().beginTransaction().replace(R.id.frame, FavoritesFragment.newInstance(this, type,
                SQLite.select().from(FavoriteModel.class).where(FavoriteModel_Table.type.eq(type)).queryList())).commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
