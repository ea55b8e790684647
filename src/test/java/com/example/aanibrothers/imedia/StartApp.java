/*
 * Launches HomeActivity as the launcher would, with an ACTION_MAIN intent, and writes the toolbar
 * title, each tile's two labels and the drawer names to standard output without asserting
 * anything.
 */
package com.example.aanibrothers.imedia;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.aanibrothers.imedia.Activity.HomeActivity;

import org.junit.Test;

/** The start: runs the launcher under Robolectric with the S3 stand-in serving and prints the screen. */
public class StartApp extends AppTestCase {

    @Test
    public void start() {
        HomeActivity home = launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN).setClass(app(), HomeActivity.class));
        System.out.println("Toolbar: " + ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        print(home.findViewById(R.id.content_frame));
        ListView drawer = home.findViewById(R.id.left_drawer);
        // Row 0 is skipped because the named drawer entries start at position 1.
        for (int i = 1; i < drawer.getAdapter().getCount(); i++) {
            View row = drawer.getAdapter().getView(i, null, drawer);
            System.out.println("Drawer: " + ((TextView) row.findViewById(R.id.textViewName)).getText());
        }
    }

    private static void print(View view) {
        // A RelativeLayout counts as a tile, and its children 1 and 2 must be TextViews; its other
        // children are not walked. Other groups are searched recursively, and plain views print
        // nothing.
        if (view instanceof RelativeLayout) {
            System.out.println("Tile: " + ((TextView) ((ViewGroup) view).getChildAt(1)).getText()
                    + " - " + ((TextView) ((ViewGroup) view).getChildAt(2)).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
