/*
 * onCreate picks one of two paths from the subclass's flag. When the flag is clear it calls
 * showRows at once. When it is set it shows a progress dialog and enqueues the subclass's call
 * with this activity as the Retrofit callback. onResponse then passes the body to store, and after
 * saving, the subclass's loader callback reaches onStored.
 */
package com.example.aanibrothers.imedia.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.aanibrothers.imedia.Adapter.ClickListener;
import com.example.aanibrothers.imedia.Adapter.ItemAdapter;
import com.example.aanibrothers.imedia.Adapter.RecyclerTouchListener;
import com.example.aanibrothers.imedia.AmazonS3.Util;
import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.example.aanibrothers.imedia.HelperUtil.PrefManager;
import com.example.aanibrothers.imedia.HelperUtil.Utils;
import com.example.aanibrothers.imedia.R;
import com.example.aanibrothers.imedia.Retrofit.ApiClient;
import com.example.aanibrothers.imedia.Retrofit.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A screen that lists a section's stored rows. While the section's first-time flag is set, it
 * first fetches the section's list and stores it with the offline loader, whose callback then
 * clears the flag and calls onStored.
 */
public abstract class SectionActivity<T> extends AppCompatActivity implements Callback<List<T>> {

    protected PrefManager prefManager;
    protected Util util;
    /**
     * Created only on the first-time path, so onFailure and onStored depend on that path having
     * run.
     */
    protected CustomProgressDialog progressDialog;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_download);
        recyclerView = findViewById(R.id.recycler_view);
        prefManager = new PrefManager(this);
        util = new Util();
        // The preference is read on each create, so once the loader's callback clears it, later
        // visits skip the network.
        if (isFirstTime()) {
            progressDialog = new CustomProgressDialog(this, "");
            progressDialog.show();
            fetch(ApiClient.getClient().create(ApiInterface.class)).enqueue(this);
        } else {
            showRows();
        }
    }

    /**
     * These defaults keep a screen that lists only local data, such as the downloads list, off the
     * fetch path; fetch and store run only when this returns true.
     */
    protected boolean isFirstTime() {
        return false;
    }

    protected Call<List<T>> fetch(ApiInterface apiInterface) {
        return null;
    }

    protected void store(List<T> list) {
    }

    protected abstract void showRows();

    protected void onItemClick(int position) {
    }

    @Override
    public void onResponse(Call<List<T>> call, Response<List<T>> response) {
        // Retrofit leaves the body null for a non-2xx reply. It is wrapped in an exception naming
        // the status, e.g. "HTTP 404", and handled as a failure so the dialog still closes.
        if (response.body() == null) {
            onFailure(call, new IllegalStateException("HTTP " + response.code()));
        } else {
            store(response.body());
        }
    }

    @Override
    public void onFailure(Call<List<T>> call, Throwable t) {
        progressDialog.dismiss();
        Utils.MToast(this, "Could not load the list");
    }

    protected void onStored() {
        // Called from a subclass's loader callback on the main thread, after the rows are saved,
        // so showRows can query them.
        progressDialog.dismiss();
        showRows();
    }

    /** Shows the rows as a list, or as a two-column grid, and hands taps to onItemClick. */
    protected void show(List<String> texts, List<String> images, boolean grid) {
        // The position that onItemClick receives is the adapter position of the tapped row, which
        // indexes the lists passed here.
        recyclerView.setLayoutManager(grid ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));
        recyclerView.setAdapter(new ItemAdapter(this, texts, images));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                onItemClick(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }
}
