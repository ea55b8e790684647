/*
 * Builds a FavoriteModel for the chosen GIF, either an existing favorite row or one made from the
 * stored GIF. It shows that model's URI in a WebView under the viewer's favorite and download
 * buttons.
 */
package com.example.aanibrothers.imedia.Activity.Gif;

import android.os.Bundle;
import android.webkit.WebView;

import com.example.aanibrothers.imedia.Activity.ViewerActivity;
import com.example.aanibrothers.imedia.DBFlow.FavoriteModel;
import com.example.aanibrothers.imedia.DBFlow.FavoriteModel_Table;
import com.example.aanibrothers.imedia.Pojo.GifResult;
import com.raizlabs.android.dbflow.sql.language.SQLite;

/** Shows the GIF at "position" among the GIF favorites when "from" is "favorite", else among the stored GIFs. */
public class ViewGifActivity extends ViewerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = getIntent().getIntExtra("position", 0);
        FavoriteModel item;
        if ("favorite".equals(getIntent().getStringExtra("from"))) {
            // Here the position indexes the list of GIF favorites, not the full GIF table.
            item = SQLite.select().from(FavoriteModel.class).where(FavoriteModel_Table.type.eq("GIF")).queryList().get(position);
        } else {
            GifResult gif = SQLite.select().from(GifResult.class).queryList().get(position);
            // An unsaved model with empty resolution and language and type "GIF", so the favorite
            // button files it under the GIF tab.
            item = new FavoriteModel(gif.getName(), gif.getUrl(), gif.getThumb(), "", "", gif.getCategory(), "GIF");
        }
        WebView webView = new WebView(this);
        showItem(webView, item);
        webView.loadUrl(item.getUri());
    }
}
