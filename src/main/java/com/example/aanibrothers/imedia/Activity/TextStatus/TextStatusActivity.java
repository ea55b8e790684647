/*
 * The same screen and shared first-time flag as CaptionActivity, listing the "English Quotes"
 * rows.
 */
package com.example.aanibrothers.imedia.Activity.TextStatus;

import com.example.aanibrothers.imedia.Activity.Captions.CaptionActivity;

public class TextStatusActivity extends CaptionActivity {

    @Override
    protected String getType() {
        return "English Quotes";
    }
}
