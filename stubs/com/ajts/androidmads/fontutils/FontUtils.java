// Small replacement for the FontUtils library: sets a typeface on views, a toolbar's title and
// menu items.
package com.ajts.androidmads.fontutils;

import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class FontUtils {
    public void applyFontToView(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        }
    }

    public void applyFontToToolbar(Toolbar toolbar, Typeface typeface) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().equals(toolbar.getTitle())) {
                applyFontToView(child, typeface);
            }
        }
    }

    public void applyFontToMenu(Menu menu, Typeface typeface) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            SpannableString title = new SpannableString(item.getTitle());
            title.setSpan(new TypefaceSpan(typeface), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            item.setTitle(title);
        }
    }
}
