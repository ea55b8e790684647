// Small replacement for the WhatsApp status saver module: lists the files in WhatsApp's status
// folder, and a tap copies one into the app's downloads folder.
package com.example.tecchhuntdevelopers.whatsappsaver.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] found = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").listFiles();
        File[] statuses = found == null ? new File[0] : found;
        String[] names = new String[statuses.length];
        for (int i = 0; i < statuses.length; i++) {
            names[i] = statuses[i].getName();
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File downloads = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            downloads.mkdirs();
            try {
                Files.copy(statuses[position].toPath(), new File(downloads, names[position]).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
                Toast.makeText(this, "Status saved", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(this, "Could not save the status", Toast.LENGTH_SHORT).show();
            }
        });
        setContentView(listView);
    }
}
