/*
 * Shows the stickers of one pack in a three-column grid with the pack's name, publisher and
 * thumbnail, plus a button that asks an external app to add the pack. The pack is read from the
 * static GLob.stickerPack, which has to be set before this activity starts. Its identifier selects
 * the Category rows from the DBFlow database that become the grid entries. The add request is sent
 * only after an interstitial ad is closed or fails to load.
 */
package com.example.aanibrothers.imedia.StickersLib.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ajts.androidmads.fontutils.FontUtils;
import com.example.aanibrothers.imedia.R;
import com.example.aanibrothers.imedia.StickersLib.GLob;
import com.example.aanibrothers.imedia.StickersLib.StickerPack;
import com.example.aanibrothers.imedia.StickersLib.adapter.EqualSpacingItemDecoration;
import com.example.aanibrothers.imedia.StickersLib.adapter.StickerDetailsAdapter;
import com.example.aanibrothers.imedia.StickersLib.data.Category;
import com.example.aanibrothers.imedia.StickersLib.data.Category_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import paradva.nikunj.nikads.view.handling.Interstial_admob;
import paradva.nikunj.nikads.view.i.InterstialListner;

public class StickerDetailsActivity extends AppCompatActivity {
	private static final String TAG = "StickerDetailsActivity";

	public static String path;
	StickerDetailsAdapter adapter;

	ImageView addToWhatsapp;
	/**
	 * Request code passed with the add-pack intent to startActivityForResult.
	 */
	private static final int ADD_PACK = 200;
	RecyclerView recyclerView;
	StickerPack stickerPack;

	ArrayList<String> stickerNames;
	Toolbar toolbar;
	private Typeface typeface;

	private FontUtils fontUtils;
	private ImageView imgThumb;
	private TextView textCatName, textPublisherName;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sticker_details);
		fontUtils = new FontUtils();
		// fontUtils and typeface must exist before initView, which applies this typeface to the
		// two text views.
		typeface = Typeface.createFromAsset(getAssets(), "GoogleSans-Bold.ttf");

		initView();

		stickerPack = GLob.stickerPack;

		toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(stickerPack.name);
		addToWhatsapp = findViewById(R.id.add_to_whatsapp);

		// Concatenating with an empty string turns a null name or publisher into the text null
		// instead of throwing.
		textCatName.setText("" + stickerPack.name);
		textPublisherName.setText("" + stickerPack.publisher);

		toolbar.setTitleTextColor(Color.BLACK);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		fontUtils.applyFontToToolbar(toolbar, typeface);


		recyclerView = findViewById(R.id.recyclerView);

		stickerNames = new ArrayList<>();
		// Selects the rows whose identifier equals the pack's identifier. No matching rows gives
		// an empty grid.
		List<Category> categories = SQLite.select().from(Category.class).where(Category_Table.identifier.eq(stickerPack.identifier)).queryList();
		Log.e("categories", categories.size() + "...");
		for (Category category : categories) {

			// keep only sticker entries, not the pack's image files
			if (!category.getName().endsWith(".png")) {
				stickerNames.add(category.getName());
			}
		}

		// This only checks that an active network exists, not that the image URL is reachable.
		// Offline, the bundled thumb.png asset is shown instead.
		if (isNetworkConnected()){
			Picasso.get().load(stickerPack.cat_image).into(imgThumb);

		}else {
			Picasso.get().load(Uri.parse("file:///android_asset/thumb.png")).into(imgThumb);
		}

		adapter = new StickerDetailsAdapter(stickerNames, this);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);



		// The decoration is added once, in onCreate, so the spacing is not applied twice.
		recyclerView.addItemDecoration(new EqualSpacingItemDecoration(16));
		recyclerView.setLayoutManager(gridLayoutManager);

		recyclerView.setAdapter(adapter);


		addToWhatsapp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				final Intent intent = new Intent();
				// The action and the three extras form the request read by the receiving app; the
				// identifier and name come from the current pack.
				intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
				intent.putExtra("sticker_pack_id", stickerPack.identifier);
				intent.putExtra("sticker_pack_authority", "app.onfireapps.videostatussongsecondsstatusvideo.provider.StickerContentProvider");
				intent.putExtra("sticker_pack_name", stickerPack.name);
				Interstial_admob.show(StickerDetailsActivity.this, new InterstialListner() {
					@Override
					public void onAdCloseClick() {
						addPackToWhatsapp(intent);


					}

					@Override
					public void onAdFailedClick() {
						addPackToWhatsapp(intent);


					}

					@Override
					public void onAdInstallClick() {

					}
				});

			}
		});

	}

	private void addPackToWhatsapp(Intent intent) {
		try {
			// ActivityNotFoundException is thrown when no installed app handles the action. It is
			// caught and a toast is shown instead of the activity crashing.
			startActivityForResult(intent, ADD_PACK);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(StickerDetailsActivity.this, "Whatsapp is not installed on the device.", Toast.LENGTH_LONG).show();
		}
	}


	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, which makes this
		// return false.
		return cm.getActiveNetworkInfo() != null;

	}

	private void initView() {


		imgThumb = findViewById(R.id.img_thumb);

		textCatName = findViewById(R.id.text_cat_name);
		textPublisherName = findViewById(R.id.text_publisher_name);

		fontUtils.applyFontToView(textCatName, typeface);
		fontUtils.applyFontToView(textPublisherName, typeface);

	}


}
