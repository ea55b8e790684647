/*
 * Base of the photo, GIF and video viewers: a subclass builds its content view and a
 * FavoriteModel, then calls showItem once from onCreate.
 */
package com.example.aanibrothers.imedia.Activity;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.example.aanibrothers.imedia.DBFlow.FavoriteModel;
import com.example.aanibrothers.imedia.DBFlow.FavoriteModel_Table;
import com.example.aanibrothers.imedia.HelperUtil.Utils;
import com.example.aanibrothers.imedia.R;
import com.raizlabs.android.dbflow.sql.language.SQLite;

/** Shows one item with a favorite button that saves or removes it and a download button. */
public abstract class ViewerActivity extends AppCompatActivity {

    protected void showItem(View content, FavoriteModel item) {
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_viewer);
        ((FrameLayout) findViewById(R.id.frame)).addView(content);
        setTitle(item.getTitle());
        findViewById(R.id.favorite).setOnClickListener(view -> {
            // Favorites are matched by URI, so each tap toggles: with no row for this URI the item
            // is saved, otherwise it is deleted.
            if (SQLite.select().from(FavoriteModel.class).where(FavoriteModel_Table.uri.eq(item.getUri())).queryList().isEmpty()) {
                item.save();
                Utils.MToast(this, "Added to favorites");
            } else {
                item.delete();
                Utils.MToast(this, "Removed from favorites");
            }
        });
        findViewById(R.id.download).setOnClickListener(view -> Utils.download(this, item.getUri()));
    }
}
