// Stand-in for the Instagram story saver module: Instagram's sign-in and servers are not here,
// so it only says so.
package com.example.techhuntdevelopers.instasaver;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
            return;
        }
        TextView textView = new TextView(this);
        textView.setText("Instagram stories need an Instagram sign-in.");
        setContentView(textView);
    }
}
