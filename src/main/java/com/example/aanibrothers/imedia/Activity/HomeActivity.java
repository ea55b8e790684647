/*
 * Runs the app's home screen: a grid of category tiles, a navigation drawer, a grid of promoted
 * apps, and an options-menu action that downloads every content index for offline use. onCreate
 * shows the one-time privacy and rating dialogs, resolves the remote JSON index URLs and creates
 * the font. It then binds views through initView and fills the drawer and the promotion grid. Most
 * tile and drawer taps open their screen only after an interstitial ad closes or fails to load.
 * The offline download is a chain of stages (videos, photos, quotes, tags, wallpapers, gifs): each
 * fetch hands its list to a loader whose completion callback starts the next fetch, and all stages
 * share one progress dialog that the last stage or any failure dismisses.
 */
package com.example.aanibrothers.imedia.Activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ajts.androidmads.fontutils.FontUtils;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.example.aanibrothers.imedia.Activity.Captions.CaptionActivity;
import com.example.aanibrothers.imedia.Activity.Gif.GifMainActivity;
import com.example.aanibrothers.imedia.Activity.Photos.PhotoMainActivity;
import com.example.aanibrothers.imedia.Activity.Tags.TagsMainActivity;
import com.example.aanibrothers.imedia.Activity.TextStatus.TextStatusActivity;
import com.example.aanibrothers.imedia.Activity.WallPapers.WallpapersMainActivity;
import com.example.aanibrothers.imedia.Adapter.AdsAdapter;
import com.example.aanibrothers.imedia.Adapter.ClickListener;
import com.example.aanibrothers.imedia.Adapter.DrawerItemCustomAdapter;
import com.example.aanibrothers.imedia.Adapter.RecyclerTouchListener;
import com.example.aanibrothers.imedia.AllDataLoadOffline.GifDataOffline;
import com.example.aanibrothers.imedia.AllDataLoadOffline.PhotoDataOffline;
import com.example.aanibrothers.imedia.AllDataLoadOffline.QuoteDataOffline;
import com.example.aanibrothers.imedia.AllDataLoadOffline.TagDataOffline;
import com.example.aanibrothers.imedia.AllDataLoadOffline.VideoDataOffline;
import com.example.aanibrothers.imedia.AllDataLoadOffline.WalliDataOffline;
import com.example.aanibrothers.imedia.AmazonS3.Util;
import com.example.aanibrothers.imedia.ExtraUtils.NavigationAdsPromotion;
import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.example.aanibrothers.imedia.HelperUtil.PrefManager;
import com.example.aanibrothers.imedia.HelperUtil.Utils;
import com.example.aanibrothers.imedia.Pojo.DataModel;
import com.example.aanibrothers.imedia.Pojo.GetQuotes;
import com.example.aanibrothers.imedia.Pojo.GifResult;
import com.example.aanibrothers.imedia.Pojo.NameItem;
import com.example.aanibrothers.imedia.Pojo.PhotoResult;
import com.example.aanibrothers.imedia.Pojo.TagsResult;
import com.example.aanibrothers.imedia.Pojo.VideoResult;
import com.example.aanibrothers.imedia.Pojo.WallpaperResult;
import com.example.aanibrothers.imedia.R;
import com.example.aanibrothers.imedia.Retrofit.ApiClient;
import com.example.aanibrothers.imedia.Retrofit.ApiInterface;
import com.example.aanibrothers.imedia.StickersLib.activity.CustomActivity;
import com.example.tecchhuntdevelopers.whatsappsaver.Activity.MainActivity;
import com.example.techhuntdevelopers.instasaver.StartActivity;
import com.techhunt.preferencemanager.PreferenceManager;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;
import com.transitionseverywhere.extra.Scale;

import java.util.ArrayList;
import java.util.List;

import paradva.nikunj.nikads.view.ExitDialog;
import paradva.nikunj.nikads.view.NikssAds;
import paradva.nikunj.nikads.view.RateDialog;
import paradva.nikunj.nikads.view.handling.Interstial_admob;
import paradva.nikunj.nikads.view.i.DialogClicker;
import paradva.nikunj.nikads.view.i.InterstialListner;
import paradva.nikunj.nikads.view.model.AdsResponce;
import paradva.nikunj.nikads.view.util.PrivacyDialog;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the click listener for the home tiles and as the completion callback for all six offline
 * loaders, so each loader reports back here and the matching onListLoaded method starts the next
 * stage of the chain.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener
        , VideoDataOffline.Callbacks, PhotoDataOffline.Callbacks,
        QuoteDataOffline.Callbacks, TagDataOffline.Callbacks,
        WalliDataOffline.Callbacks, GifDataOffline.Callbacks {

    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private Util util;
    /**
     * Full remote URLs of the JSON indexes, built once in onCreate from relative paths by
     * util.getUrl. The fetch chain reads them when each stage starts, so they must be set before
     * the offline menu action can run. captionUrl and quoteUrl resolve the same index path.
     */
    private String videoUrl, photoUrl, captionUrl, quoteUrl, walliUrl, tagUrl, gifUrl;
    private TransferUtility transferUtility;
    /**
     * Static, so the last downloaded lists belong to the class rather than to one activity
     * instance and survive recreation for the life of the process. Each fetch overwrites its list
     * with the parsed response body before handing it to the loader.
     */
    private static List<VideoResult> allVideosList;
    private static List<PhotoResult> allPhotosList;
    /**
     * Filled from the grouped quotes response: one list holds the group typed Caption and the
     * other the group typed English Quotes. If a response has no such group, the field keeps the
     * value it already had.
     */
    public static List<NameItem> allCaptionList;
    public static List<NameItem> allEnglishQuotesList;
    public static List<GetQuotes> allQuotesList;
    private static List<WallpaperResult> allWallpapersList;
    private static List<TagsResult> allTagsList;
    private static List<GifResult> allGifsList;
    private PrefManager prefManager;
    private LinearLayout toolHeader, whatsappStatus, instaStories, storiesLayout;
    private RelativeLayout statusSaver, video, caption, photo, hashtag, text, sticker, wallpaper,gifSaver;
    private TextView videoText, captionText, photoText, hashtagText, stickerText, statusSaverText, videoDescText, photoDescText, hashtagDescText, textDescText, stickerDescText, statusSaverDescText, textWhatsapp, textInsta, wallpaperText, wallpaperDescText,gifText,gifDescText,captionDescText;
    private TextView textText;
    private ImageView captionImage, statusSaverImage, videoImage, photoImage, hashtagImage, textImage, stickerImage, wallpaperImage,gifImage;
    private Typeface typeface;
    /**
     * Whether the status saver's sub-options should be shown. The status_saver tap recomputes it
     * from storiesLayout's visibility before reading it.
     */
    private boolean visible;
    private FontUtils fontUtils;

    private TextView textTitle, textEmail;
    private Toolbar toolbar;
    private ActionBarDrawerToggle toggle;
    private LottieAnimationView animationView;
    private ListView leftDrawer;

    private DrawerLayout drawerLayout;
    private FrameLayout contentFrame;
    /**
     * Pixel height of the theme's action bar, set in onCreate. It stays 0 if the theme does not
     * resolve the attribute.
     */
    private int actionBarHeight;

    private List<String> languages = new ArrayList<>();
    /**
     * Drawer rows in display order: five fixed entries, then one row per promoted app. The
     * drawer's click handler indexes this list as position minus one, because the header view
     * takes position 0.
     */
    List<DataModel> dataModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        prefManager = new PrefManager(this);

        // Shows the privacy dialog only on the first launch. The flag is cleared right after
        // showing, so later launches skip it however the dialog was closed.
        if (prefManager.isFirstTimePrivacy()) {
            PrivacyDialog.show(HomeActivity.this);
            prefManager.setFirstTimePrivacy(false);
        }

        // The rating prompt appears only when the stored counter equals exactly 6. Both buttons
        // reset the counter to 0, so the prompt does not reappear on later launches until the
        // counter reaches 6 again. The dialog is not cancelable, so one of the two buttons must be
        // chosen.
        if (PreferenceManager.getInstance().getInt("rateCount") == 6){

            new RateDialog().createRateDialog(HomeActivity.this)
                    .setColor(R.color.colorPrimary)
                    .setButtonListner(new DialogClicker() {
                        @Override
                        public void yesClicked() {
                            PreferenceManager.getInstance().putInt("rateCount",0);
                            Uri uri = Uri.parse("market://details?id="+ getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // NO_HISTORY drops the store activity from the back stack once the
                            // user leaves it. NEW_DOCUMENT together with MULTIPLE_TASK opens it as
                            // a separate task rather than inside this app's task.
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }

                        }

                        @Override
                        public void noClicked() {
                            PreferenceManager.getInstance().putInt("rateCount",0);
                        }
                    })
                    .setCancelable(false)
                    .show();
        }


        // Util supplies both the transfer helper and the absolute URLs of the content indexes,
        // built from the relative object paths below.
        util = new Util();
        transferUtility = util.getTransferUtility(this);

        // Each relative path is resolved to a full URL now. The offline chain later passes them to
        // the service in the fixed order video, photo, quote, tag, wallpaper, gif.
        videoUrl = util.getUrl(this, "videos/videos_new.json");
        photoUrl = util.getUrl(this, "photos/photo_index_new.json");
        captionUrl = util.getUrl(this, "quotes/quotes_index.json");
        quoteUrl = util.getUrl(this, "quotes/quotes_index.json");
        tagUrl = util.getUrl(this, "quotes/tags_index.json");
        walliUrl = util.getUrl(this, "wallpapers/index_wallpaper.json");
        gifUrl = util.getUrl(this, "gif/gif_status.json");

        // Runs on every creation of this activity, including recreation after a configuration
        // change, so the stored language and resolution values are overwritten each time the
        // screen is built.
        PreferenceManager.getInstance().putString("language", "");
        PreferenceManager.getInstance().putString("resolution", "");

        // fontUtils and typeface must exist before initView, because initView applies the font to
        // every tile label. Moving initView above these lines would call a method on a null
        // helper.
        fontUtils = new FontUtils();
        typeface = Typeface.createFromAsset(getAssets(), "GoogleSans-Bold.ttf");
        // initView assigns drawerLayout, toolbar, animationView, leftDrawer and recyclerView, all
        // of which are used below, so it has to run before the toolbar, drawer and promotion
        // setup.
        initView();
        toolbar.setTitle("Home");
        setSupportActionBar(toolbar);

        // Links the toolbar's navigation icon to the drawer. syncState makes the icon match the
        // drawer's current open or closed state.
        toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Plays the asset animation in an endless loop. Tapping it opens the points screen, the
        // same action as the drawer's Rewards row.
        animationView.setAnimation("wallat.json");
        animationView.playAnimation();
        animationView.loop(true);
        animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NikssAds.OpenPointActivity(HomeActivity.this);
            }
        });


        // Type 1 marks built-in rows, which have an empty package. Type 2 rows carry a promoted
        // app's package and icon. The order of these five adds fixes drawer positions 1 to 5,
        // which the click handler checks by number.
        dataModelList = new ArrayList<>();
        dataModelList.add(new DataModel(R.mipmap.ic_nav_favorites, "Favorites", 1, "", ""));
        dataModelList.add(new DataModel(R.mipmap.ic_nav_downloads, "Downloads", 1, "", ""));
        dataModelList.add(new DataModel(R.mipmap.ic_nav_privacy_policy, "Privacy Policy", 1, "", ""));
        dataModelList.add(new DataModel(R.mipmap.ic_nav_rate_us,"Rate Us", 1, "", ""));
        dataModelList.add(new DataModel(R.drawable.gift_box,"Rewards", 1, "", ""));

        // Promoted apps follow the fixed rows, so the first one sits at list index 5 and drawer
        // position 6. Underscores in the stored package names become dots; for example, a_b_c
        // becomes a.b.c.
        for(int i=0;i<NavigationAdsPromotion.getAppData().size();i++){
            String packageName = NavigationAdsPromotion.getAppData().get(i).getPackagename().replace("_", ".");
            dataModelList.add(new DataModel(0, NavigationAdsPromotion.getAppData().get(i).getName(), 2, packageName,NavigationAdsPromotion.getAppData().get(i).getIcon()));
        }

        // The header is added before setAdapter. It occupies position 0, which shifts every list
        // row down by one in onItemClick.
        View view = getLayoutInflater().inflate(R.layout.nav_header_home, null);
        textTitle = view.findViewById(R.id.nav_title);
        textEmail = view.findViewById(R.id.nav_email);
        leftDrawer.addHeaderView(view); /* header has title and email text*/
        DrawerItemCustomAdapter adapter = new DrawerItemCustomAdapter(this, R.layout.drawer_item, dataModelList);
        leftDrawer.setAdapter(adapter);
        drawerLayout.setDrawerListener(toggle);

        leftDrawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map to rows as follows: 1 Favorites, 2 Downloads, 3 Privacy Policy, 4
                // Rate Us, 5 Rewards. Any higher position is a promoted app.
                if (position == 1) {
                    Intent favoriteActivity = new Intent(HomeActivity.this, FavoriteActivity.class);
                    // CLEAR_TOP reuses an existing instance of the target screen in the task by
                    // finishing the activities above it, instead of stacking a duplicate.
                    favoriteActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The screen is started only from the close or failure callbacks, so it opens
                    // once the ad is dismissed or when no ad can be shown. An install click leaves
                    // the user on this screen.
                    Interstial_admob.show(HomeActivity.this, new InterstialListner() {
                        @Override
                        public void onAdCloseClick() {
                            startActivity(favoriteActivity);
                        }

                        @Override
                        public void onAdInstallClick() {

                        }

                        @Override
                        public void onAdFailedClick() {
                            startActivity(favoriteActivity);
                        }
                    });
                } else if (position == 2) {
                    Intent downloadActivity = new Intent(HomeActivity.this, DownloadActivity.class);
                    downloadActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Interstial_admob.show(HomeActivity.this, new InterstialListner() {
                        @Override
                        public void onAdCloseClick() {
                            startActivity(downloadActivity);
                        }

                        @Override
                        public void onAdInstallClick() {

                        }

                        @Override
                        public void onAdFailedClick() {
                            startActivity(downloadActivity);
                        }
                    });
                } else if (position == 3) {
                    PrivacyDialog.show(HomeActivity.this);
                } else if (position == 4) {

                    // The same rating flow as in onCreate, but opened on demand and tinted with a
                    // different color. Both answers still reset the stored counter to 0.
                    new RateDialog().createRateDialog(HomeActivity.this)
                            .setColor(R.color.interstial_4)
                            .setButtonListner(new DialogClicker() {
                                @Override
                                public void yesClicked() {
                                    PreferenceManager.getInstance().putInt("rateCount",0);
                                    Uri uri = Uri.parse("market://details?id="+ getPackageName());
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                    try {
                                        startActivity(goToMarket);
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                                    }

                                }

                                @Override
                                public void noClicked() {
                                    PreferenceManager.getInstance().putInt("rateCount",0);
                                }

                            })
                            .setCancelable(false)
                            .show();

                }
                else if(position ==5){


                    NikssAds.OpenPointActivity(HomeActivity.this);

                }
                else {

                    // position 0 is the header view, so list entries are shifted by one
                    String packageName = dataModelList.get(position - 1).getPackageName().replace("_", ".");
                    try {
                        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(storeIntent);

                    } catch (ActivityNotFoundException e) {
                        Intent storeIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(storeIntent);
                    }
                }
                // Closes the drawer after every row. This includes the Favorites and Downloads
                // rows, whose target screens open later from an ad callback.
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });


        // Relies on recyclerView and gridLayoutManager, both created in initView, which has
        // already run.
        loadAds();

        // Resolves the theme's action bar size into pixels. For example, a 56dp attribute on a
        // screen with density 3.0 gives 168 pixels.
        TypedValue value = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
        }

        fontUtils.applyFontToToolbar(toolbar, typeface);
        fontUtils.applyFontToView(textTitle, typeface);
        fontUtils.applyFontToView(textEmail, typeface);

        // Fields start false, so this leaves visible true until the first status_saver tap
        // recomputes it.
        visible = !visible;

    }

    /**
     * Fills the promotion grid with a randomized app list, but only when that list has more than
     * four entries. With four or fewer, the RecyclerView gets no layout manager or adapter and
     * stays empty. The same list instance backs both the adapter and the click handler, so a
     * tapped grid position maps to the app shown in that cell.
     */
    private void loadAds(){
        final List<AdsResponce> appRandomList =  NavigationAdsPromotion.getAppDataRandom();
        if(appRandomList.size()>4) {
            AdsAdapter favoritesAdapter = new AdsAdapter(this, appRandomList);


            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(favoritesAdapter);

            // RecyclerTouchListener reports the tapped adapter position. For example, position 3
            // opens the store page of appRandomList.get(3) after its underscores are turned into
            // dots, with the same web fallback as the drawer.
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ClickListener() {
                @Override
                public void onClick(View view, int position) {

                    String packageName = appRandomList.get(position).getPackagename().replace("_", ".");
                    try {
                        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(storeIntent);

                    } catch (ActivityNotFoundException e) {
                        Intent storeIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(storeIntent);
                    }
                }

                @Override
                public void onLongClick(View view, int position) {


                }
            }));
        }
    }


    /**
     * Binds every view of the home layout, applies the bold font to the tile labels and registers
     * this activity as their click listener. It uses fontUtils and typeface, so onCreate must
     * create them first. The GridLayoutManager built here lays the promotion grid out in two
     * vertical columns.
     */
    private void initView() {
        drawerLayout = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar);
        toolHeader = findViewById(R.id.tool_header);

        video = findViewById(R.id.video);
        videoText = findViewById(R.id.video_text);
        caption = findViewById(R.id.caption);
        captionText = findViewById(R.id.caption_text);
        captionImage = findViewById(R.id.caption_image);
        captionDescText = findViewById(R.id.caption_desc_text);
        photo = findViewById(R.id.photo);
        photoText = findViewById(R.id.photo_text);
        hashtag = findViewById(R.id.hashtag);
        hashtagText = findViewById(R.id.hashtag_text);
        text = findViewById(R.id.text);
        sticker = findViewById(R.id.sticker);
        stickerText = findViewById(R.id.sticker_text);
        statusSaver = findViewById(R.id.status_saver);
        statusSaverText = findViewById(R.id.status_saver_text);
        statusSaverImage = findViewById(R.id.status_saver_image);
        statusSaverDescText = findViewById(R.id.status_saver_desc_text);
        videoDescText = findViewById(R.id.video_desc_text);
        videoImage = findViewById(R.id.video_image);
        photoImage = findViewById(R.id.photo_image);
        photoDescText = findViewById(R.id.photo_desc_text);
        hashtagImage = findViewById(R.id.hashtag_image);
        hashtagDescText = findViewById(R.id.hashtag_desc_text);
        textImage = findViewById(R.id.text_image);
        textText = findViewById(R.id.text_text);
        textDescText = findViewById(R.id.text_desc_text);
        stickerImage = findViewById(R.id.sticker_image);
        stickerDescText = findViewById(R.id.sticker_desc_text);
        storiesLayout = findViewById(R.id.storie_layout);
        whatsappStatus = findViewById(R.id.whatsapp_status);
        instaStories = findViewById(R.id.insta_stories);

        textWhatsapp = findViewById(R.id.textWhatspp);
        textInsta = findViewById(R.id.textInsta);

        wallpaperImage = findViewById(R.id.wallpaper_image);
        wallpaper = findViewById(R.id.wallpaper);
        wallpaperText = findViewById(R.id.wallpaper_text);
        wallpaperDescText = findViewById(R.id.wallpaper_desc_text);

        gifImage = findViewById(R.id.gif_image);
        gifSaver = findViewById(R.id.gif_saver);
        gifText = findViewById(R.id.gif_text);
        gifDescText = findViewById(R.id.gif_desc_text);


        fontUtils.applyFontToView(videoText, typeface);
        fontUtils.applyFontToView(videoDescText, typeface);

        fontUtils.applyFontToView(captionText, typeface);
        fontUtils.applyFontToView(captionDescText, typeface);
        fontUtils.applyFontToView(photoText, typeface);
        fontUtils.applyFontToView(hashtagText, typeface);
        fontUtils.applyFontToView(stickerText, typeface);
        fontUtils.applyFontToView(statusSaverText, typeface);

        fontUtils.applyFontToView(videoDescText, typeface);
        fontUtils.applyFontToView(photoDescText, typeface);
        fontUtils.applyFontToView(hashtagDescText, typeface);
        fontUtils.applyFontToView(textText, typeface);
        fontUtils.applyFontToView(textDescText, typeface);
        fontUtils.applyFontToView(stickerDescText, typeface);
        fontUtils.applyFontToView(statusSaverDescText, typeface);

        fontUtils.applyFontToView(textWhatsapp, typeface);
        fontUtils.applyFontToView(textInsta, typeface);

        fontUtils.applyFontToView(wallpaperText, typeface);
        fontUtils.applyFontToView(wallpaperDescText, typeface);

        fontUtils.applyFontToView(gifText, typeface);
        fontUtils.applyFontToView(gifDescText, typeface);




        // Every registered view routes to onClick, which switches on the view id. A view added to
        // the layout needs both a registration here and a case there.
        video.setOnClickListener(this);
        photo.setOnClickListener(this);
        caption.setOnClickListener(this);
        hashtag.setOnClickListener(this);
        text.setOnClickListener(this);
        statusSaver.setOnClickListener(this);
        sticker.setOnClickListener(this);
        whatsappStatus.setOnClickListener(this);
        instaStories.setOnClickListener(this);
        wallpaper.setOnClickListener(this);
        gifSaver.setOnClickListener(this);

        recyclerView = findViewById(R.id.recycler_view);
        gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);

        animationView = findViewById(R.id.animationView);
        contentFrame = findViewById(R.id.content_frame);
        leftDrawer = findViewById(R.id.left_drawer);
    }

    /**
     * Dispatches tile taps by view id. Most tiles first collapse the status saver's sub-options
     * and then open their screen behind an interstitial. status_saver instead toggles those
     * sub-options with an animated transition and opens nothing itself.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.video: {
                // GONE removes the sub-options from layout, so the tile list closes up before the
                // next screen is opened.
                storiesLayout.setVisibility(View.GONE);
                whatsappStatus.setVisibility(View.GONE);
                instaStories.setVisibility(View.GONE);
                final Intent intent = new Intent(HomeActivity.this, VideoCategoryActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The target starts only from onAdCloseClick or onAdFailedClick. An install click
                // opens nothing, and the user stays here.
                Interstial_admob.show(this, new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        startActivity(intent);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdFailedClick() {
                        startActivity(intent);
                    }
                });
                break;
            }
            case R.id.caption: {
                storiesLayout.setVisibility(View.GONE);
                whatsappStatus.setVisibility(View.GONE);
                instaStories.setVisibility(View.GONE);
                final Intent captionActivity = new Intent(HomeActivity.this, CaptionActivity.class);
                    captionActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Interstial_admob.show(this, new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        startActivity(captionActivity);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdFailedClick() {
                        startActivity(captionActivity);
                    }
                });
                break;
            }
            case R.id.photo: {
                storiesLayout.setVisibility(View.GONE);
                whatsappStatus.setVisibility(View.GONE);
                instaStories.setVisibility(View.GONE);
                final Intent photoActivity = new Intent(HomeActivity.this, PhotoMainActivity.class);
                    photoActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Interstial_admob.show(this, new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        startActivity(photoActivity);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdFailedClick() {
                        startActivity(photoActivity);
                    }
                });
                break;
            }
            case R.id.hashtag: {
                storiesLayout.setVisibility(View.GONE);
                whatsappStatus.setVisibility(View.GONE);
                instaStories.setVisibility(View.GONE);
                // The hashtag tile goes through CallbackAdmobInterstialTags, which runs the same
                // ad-then-open flow on the UI thread.
                CallbackAdmobInterstialTags(view);
                break;
            }
            case R.id.text: {
                storiesLayout.setVisibility(View.GONE);
                whatsappStatus.setVisibility(View.GONE);
                instaStories.setVisibility(View.GONE);
                final Intent textActivity = new Intent(HomeActivity.this, TextStatusActivity.class);
                    textActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Interstial_admob.show(this, new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        startActivity(textActivity);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdFailedClick() {
                        startActivity(textActivity);
                    }
                });
                break;
            }
            case R.id.sticker: {
                storiesLayout.setVisibility(View.GONE);
                whatsappStatus.setVisibility(View.GONE);
                instaStories.setVisibility(View.GONE);
                final Intent stickerActivity = new Intent(HomeActivity.this, CustomActivity.class);
                    stickerActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Interstial_admob.show(this, new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        startActivity(stickerActivity);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdFailedClick() {
                        startActivity(stickerActivity);
                    }
                });
                break;

            }
            case R.id.status_saver: {
                // Derives the new state from the current one: GONE and INVISIBLE both count as
                // hidden, so the tap shows the options, while VISIBLE makes the tap hide them.
                visible = storiesLayout.getVisibility() != View.VISIBLE;

                // The options scale from 70 percent while fading. Appearing uses the decelerating
                // LinearOutSlowIn curve, and disappearing uses the accelerating FastOutLinearIn
                // curve.
                TransitionSet set = new TransitionSet()
                        .addTransition(new Scale(0.7f))
                        .addTransition(new Fade())
                        .setInterpolator(visible ? new LinearOutSlowInInterpolator() : new FastOutLinearInInterpolator());

                // Must be called before the visibility changes below, so the transition can
                // capture the start state and animate to the new one on the next frame.
                TransitionManager.beginDelayedTransition(statusSaver, set);
                // Hides with INVISIBLE, which keeps the space, whereas the other tiles and
                // onResume use GONE.
                storiesLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                whatsappStatus.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                instaStories.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                break;

            }
            case R.id.whatsapp_status: {
                CallbackAdmobInterstialWhatsapp(view);
                break;
            }
            case R.id.insta_stories:
                CallbackAdmobInterstialInstagram(view);
                break;
            // Unlike the tiles above, wallpaper and gif leave the sub-options as they are and
            // build the intent from the application context.
            case R.id.wallpaper: {
                final Intent wallpapersMainActivity = new Intent(getApplicationContext(), WallpapersMainActivity.class);
                wallpapersMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Interstial_admob.show(this, new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        startActivity(wallpapersMainActivity);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdFailedClick() {
                        startActivity(wallpapersMainActivity);
                    }
                });
                break;
            }
            case R.id.gif_saver:{
                final Intent gifActivity = new Intent(getApplicationContext(), GifMainActivity.class);
                gifActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Interstial_admob.show(this, new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        startActivity(gifActivity);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdFailedClick() {
                        startActivity(gifActivity);
                    }
                });
                break;
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        // Applies the bold font after inflation, because the menu items exist only once the menu
        // has been inflated.
        fontUtils.applyFontToMenu(menu, typeface);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_offline) {
            // A new dialog is created for each tap. getVideos shows it, and it is passed through
            // all six stages until onListLoadedGif or a failure dismisses it.
            CustomProgressDialog progressDialog = new CustomProgressDialog(this, "");
            getVideos(videoUrl, progressDialog);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the interstitial on the UI thread and opens MainActivity on close or on load failure.
     * runOnUiThread runs the block at once when called on that thread, as it is from onClick.
     */
    public void CallbackAdmobInterstialWhatsapp(final View view) {
        runOnUiThread(new Runnable() {
            public void run() {
                Interstial_admob.show(HomeActivity.this, new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        Intent i = new Intent(getApplicationContext(), MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdFailedClick() {
                        Intent i = new Intent(getApplicationContext(), MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });
            }
        });
    }

    /**
     * The same ad-then-open flow for TagsMainActivity, built from this activity's context.
     */
    public void CallbackAdmobInterstialTags(final View view) {
        runOnUiThread(new Runnable() {
            public void run() {
                Interstial_admob.show(HomeActivity.this, new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        Intent i = new Intent(HomeActivity.this, TagsMainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdFailedClick() {
                        Intent i = new Intent(HomeActivity.this, TagsMainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });
            }
        });
    }

    /**
     * The same ad-then-open flow for StartActivity, passing EXIT as false in both callbacks.
     */
    public void CallbackAdmobInterstialInstagram(final View view) {
        runOnUiThread(new Runnable() {
            public void run() {
                Interstial_admob.show(HomeActivity.this, new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        Intent i = new Intent(getApplicationContext(), StartActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("EXIT", false);
                        startActivity(i);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdFailedClick() {
                        Intent i = new Intent(getApplicationContext(), StartActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("EXIT", false);
                        startActivity(i);
                    }
                });
            }
        });
    }

    /**
     * Collapses the status saver options whenever the screen returns to the front, so coming back
     * from another screen shows the plain tile list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        storiesLayout.setVisibility(View.GONE);
        whatsappStatus.setVisibility(View.GONE);
        instaStories.setVisibility(View.GONE);
    }

    /**
     * Asks before quitting. Yes finishes every activity in this task's affinity and then ends the
     * process with System.exit(0); no does nothing. The dialog is not cancelable, so one of the
     * two buttons must be chosen.
     */
    public void customize_exit() {
        new ExitDialog().createRateDialog(this)
                .setColor(R.color.colorPrimary)
                .setButtonListner(new DialogClicker() {
                    @Override
                    public void yesClicked() {
                        finishAffinity();
                        System.exit(0);
                    }

                    @Override
                    public void noClicked() {

                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Back first closes an open drawer. Only when the drawer is closed does it offer the exit
     * dialog.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            customize_exit();
        }
    }


    /**
     * Builds an exit prompt from the exit_dialog layout. Unlike customize_exit, it can be
     * cancelled, and its yes button runs the same finish-and-exit steps.
     */
    public void exitDialog(Context context) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setCancelable(true);
        View dialogLayout = getLayoutInflater().inflate(R.layout.exit_dialog, null);
        TextView textExit = dialogLayout.findViewById(R.id.textExit);
        Button btnYupp = dialogLayout.findViewById(R.id.yupp);
        Button btnNotnow = dialogLayout.findViewById(R.id.notnow);
        alert.setView(dialogLayout);
        final AlertDialog dialog = alert.create();

        btnYupp.setOnClickListener(view -> {
            dialog.dismiss();
            finishAffinity();
            System.exit(0);
        });
        btnNotnow.setOnClickListener(view -> dialog.dismiss());
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame. getWindow is non-null here because create has already run.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * First stage of the offline chain. It shows the shared dialog if it is not already visible
     * and fetches the video index asynchronously. It then stores the body in allVideosList and
     * hands it to VideoDataOffline, whose completion calls onListLoadedVideo to start the photo
     * stage.
     */
    public void getVideos(String videoUrl, final CustomProgressDialog progressDialog) {

        // The isShowing guard lets later stages reuse the dialog an earlier stage already showed,
        // without showing it a second time.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // A service instance is created from the shared client on each call, and the stage's index
        // URL is passed to the service method.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<VideoResult>> videoCall;
        Log.e("getVideos:", "====================== Videos start ======================");
        videoCall = apiInterface.getVideos(videoUrl);

        // enqueue returns at once. On Android, Retrofit delivers onResponse and onFailure on the
        // main thread, which lets these callbacks dismiss the dialog and start the loader
        // directly.
        videoCall.enqueue(new retrofit2.Callback<List<VideoResult>>() {
            @Override
            public void onResponse(Call<List<VideoResult>> call, Response<List<VideoResult>> response) {
                // A non-2xx reply is routed to onFailure with its status code. For example, a 404
                // logs onFailure:HTTP 404 and dismisses the dialog, which ends the chain at this
                // stage.
                if (!response.isSuccessful()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                // For a successful reply, response.body() is the parsed list. It is stored in the
                // static field before the loader runs.
                allVideosList = response.body();
                Log.e("getVideos:", "====================== Videos data entry start ======================");
                new VideoDataOffline(HomeActivity.this, HomeActivity.this, progressDialog, allVideosList).execute();
            }

            @Override
            public void onFailure(Call<List<VideoResult>> call, Throwable t) {
                // A network or parse error stops the chain here: no later stage is started, and
                // the shared dialog is dismissed if it is showing.
                Log.e("TAG", "onFailure:" + t.getMessage());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Second stage, started from onListLoadedVideo. It follows the same show, fetch, store and
     * hand-off pattern, and PhotoDataOffline calls onListLoadedPhoto to start the quotes stage.
     */
    public void getAllPhotos(String photoUrl, final CustomProgressDialog progressDialog) {

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<PhotoResult>> photoCall;
        Log.e("getPhotos:", "====================== photo start ======================");
        photoCall = apiInterface.getPhotos(photoUrl);

        photoCall.enqueue(new retrofit2.Callback<List<PhotoResult>>() {
            @Override
            public void onResponse(Call<List<PhotoResult>> call, Response<List<PhotoResult>> response) {
                // Same rule as the video stage: a non-2xx reply ends the chain through onFailure
                // with the status code in the message.
                if (!response.isSuccessful()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                allPhotosList = response.body();
                Log.e("getVideos:", "====================== photo data entry start ======================");
                new PhotoDataOffline(HomeActivity.this, HomeActivity.this, progressDialog, allPhotosList).execute();
            }

            @Override
            public void onFailure(Call<List<PhotoResult>> call, Throwable t) {
                Log.e("TAG", "onFailure:" + t.getMessage());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Fourth stage, started after quotes. TagDataOffline reports through onListLoadedTag, which
     * starts the wallpaper stage.
     */
    public void getTags(String tagUrl, final CustomProgressDialog progressDialog) {

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<TagsResult>> tagsCall;

        Log.e("getTags:", "====================== tags start ======================");
        tagsCall = apiInterface.getTags(tagUrl);
        tagsCall.enqueue(new retrofit2.Callback<List<TagsResult>>() {
            @Override
            public void onResponse(Call<List<TagsResult>> call, Response<List<TagsResult>> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                allTagsList = response.body();
                Log.e("getTags:", "====================== tags data start ======================");
                new TagDataOffline(HomeActivity.this, HomeActivity.this, progressDialog, allTagsList).execute();
            }

            @Override
            public void onFailure(Call<List<TagsResult>> call, Throwable t) {
                Log.e("TAG", "onFailure:" + t.getMessage());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Third stage. The quotes index is a list of typed groups. This method picks out the Caption
     * group and the English Quotes group and passes only those two lists to QuoteDataOffline,
     * which then calls onListLoadedQuote.
     */
    public void getAllQuotes(String quoteUrl, final CustomProgressDialog progressDialog) {

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<GetQuotes>> quotesCall;
        Log.e("getAllQuotes:", "====================== quotes start ======================");
        quotesCall = apiInterface.getQuotes(quoteUrl);
        quotesCall.enqueue(new retrofit2.Callback<List<GetQuotes>>() {
            @Override
            public void onResponse(Call<List<GetQuotes>> call, Response<List<GetQuotes>> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                allQuotesList = response.body();

                Log.e("getAllQuotes:", "====================== quotes data entry start ======================");

                // Groups of any other type are skipped, and if two groups share a type the later
                // one wins. For example, the groups Caption, Other and English Quotes set both
                // lists and ignore the middle group.
                for (int i = 0; i < allQuotesList.size(); i++) {
                    if (allQuotesList.get(i).getType().equals("Caption")) {
                        allCaptionList = allQuotesList.get(i).getName();
                    } else if (allQuotesList.get(i).getType().equals("English Quotes")) {
                        allEnglishQuotesList = allQuotesList.get(i).getName();
                    }
                }

                // If either type was missing from this response, the list passed is whatever the
                // static field already held, which is null if it was never set.
                new QuoteDataOffline(HomeActivity.this, HomeActivity.this, progressDialog, allCaptionList, allEnglishQuotesList).execute();

            }

            @Override
            public void onFailure(Call<List<GetQuotes>> call, Throwable t) {
                Log.e("TAG", "onFailure:" + t.getMessage());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Fifth stage, started after tags. WalliDataOffline calls onListLoadedWalli, which starts the
     * gif stage.
     */
    public void getAllWallpapers(String walliUrl, final CustomProgressDialog progressDialog) {

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<WallpaperResult>> walliCall;
        Log.e("getAllWallpapers:", "====================== wallpaper start ======================");
        walliCall = apiInterface.getWallpapers(walliUrl);
        walliCall.enqueue(new retrofit2.Callback<List<WallpaperResult>>() {
            @Override
            public void onResponse(Call<List<WallpaperResult>> call, Response<List<WallpaperResult>> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                allWallpapersList = response.body();
                Log.e("getVideos:", "====================== wallpaper data start ======================");
                new WalliDataOffline(HomeActivity.this, HomeActivity.this, progressDialog, allWallpapersList).execute();
            }

            @Override
            public void onFailure(Call<List<WallpaperResult>> call, Throwable t) {
                Log.e("TAG", "onFailure:" + t.getMessage());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Last fetch of the chain. GifDataOffline calls onListLoadedGif, which closes the dialog and
     * reports success.
     */
    public void getAllGifs(String gifUrl, final CustomProgressDialog progressDialog) {

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<GifResult>> gifCall;
        Log.e("getAllGifs:", "====================== gif start ======================");
        gifCall = apiInterface.getGif(gifUrl);
        gifCall.enqueue(new retrofit2.Callback<List<GifResult>>() {
            @Override
            public void onResponse(Call<List<GifResult>> call, Response<List<GifResult>> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                allGifsList = response.body();
                Log.e("getAllGifs:", "====================== gif data start ======================");
                new GifDataOffline(HomeActivity.this, HomeActivity.this, progressDialog, allGifsList).execute();
            }

            @Override
            public void onFailure(Call<List<GifResult>> call, Throwable t) {
                Log.e("TAG", "onFailure:" + t.getMessage());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Each onListLoaded callback marks its category as loaded in PrefManager and starts the next
     * fetch with the same dialog. This one moves from videos to photos.
     */
    @Override
    public void onListLoadedVideo(CustomProgressDialog progressDialog) {
        prefManager.setFirstTimeVideo(false);
        getAllPhotos(photoUrl, progressDialog);
    }

    /**
     * Photos are stored, so the photo flag is cleared and the quotes fetch starts.
     */
    @Override
    public void onListLoadedPhoto(CustomProgressDialog progressDialog) {
        prefManager.setFirstTimePhoto(false);
        getAllQuotes(quoteUrl, progressDialog);
    }

    /**
     * Quotes are stored, so the quotes flag is cleared and the tags fetch starts.
     */
    @Override
    public void onListLoadedQuote(CustomProgressDialog progressDialog) {
        prefManager.setFirstTimeQuotes(false);
        getTags(tagUrl, progressDialog);
    }

    /**
     * Tags are stored, so the tags flag is cleared and the wallpaper fetch starts.
     */
    @Override
    public void onListLoadedTag(CustomProgressDialog progressDialog) {
        prefManager.setFirstTimeTags(false);
        getAllWallpapers(walliUrl, progressDialog);
    }

    /**
     * Wallpapers are stored, so the wallpaper flag is cleared and the gif fetch starts.
     */
    @Override
    public void onListLoadedWalli(CustomProgressDialog progressDialog) {
        prefManager.setFirstTimeWallpapers(false);
        getAllGifs(gifUrl, progressDialog);
    }

    /**
     * End of the chain. It marks gifs as loaded, dismisses the dialog if it is still visible, and
     * confirms with a toast. The null check guards against a loader that passes no dialog.
     */
    @Override
    public void onListLoadedGif(CustomProgressDialog progressDialog) {
        prefManager.setFirstTimeGifs(false);
        Log.e("TAG", "onListLoadedGif: ===========================================FINISH====================================");
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Utils.MToast(HomeActivity.this, "Offline data loaded successfully");
    }
}
