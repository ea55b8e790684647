/*
 * Shows one category of saved favorites in a RecyclerView and opens the matching viewer when an
 * item is tapped. newInstance packs a title and a copy of the list into the fragment's arguments.
 * onCreateView reads them back, builds the views in initView and then calls setAdapter, which uses
 * the title to pick the adapter, the layout manager and the target screen. Every tap first shows
 * an interstitial ad, and the viewer starts only after the ad is closed or fails to load.
 */
package com.example.aanibrothers.imedia.Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.aanibrothers.imedia.Activity.Gif.ViewGifActivity;
import com.example.aanibrothers.imedia.Activity.Photos.ViewPhotoActivity;
import com.example.aanibrothers.imedia.Activity.VideoPlayerActivity;
import com.example.aanibrothers.imedia.Adapter.ClickListener;
import com.example.aanibrothers.imedia.Adapter.FavoriteGIFAdapter;
import com.example.aanibrothers.imedia.Adapter.FavoritePhotosAdapter;
import com.example.aanibrothers.imedia.Adapter.FavoriteVideosAdapter;
import com.example.aanibrothers.imedia.Adapter.RecyclerTouchListener;
import com.example.aanibrothers.imedia.AmazonS3.Util;
import com.example.aanibrothers.imedia.DBFlow.FavoriteModel;
import com.example.aanibrothers.imedia.Pojo.VideoItem;
import com.example.aanibrothers.imedia.R;

import java.util.ArrayList;
import java.util.List;

import paradva.nikunj.nikads.view.handling.Interstial_admob;
import paradva.nikunj.nikads.view.i.InterstialListner;

public class FavoritesFragment extends Fragment {

    private View rootView;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private Util util;

    /**
     * Holds the list restored from the arguments. The same list is handed to the adapter, so the
     * position passed to onClick indexes straight into it.
     */
    private List<FavoriteModel> favoriteArrayList;
    /**
     * Chooses the branch in setAdapter. Only the exact, case-sensitive strings Videos, Photos,
     * Wallpapers and GIF produce a populated list.
     */
    private String mTitle = "";
    private Activity mActivity;

    private List<VideoItem> allVideosList;

    /**
     * Stores the title and list in the fragment's arguments, so each FavoritesFragment keeps its
     * own, also when the system recreates it.
     */
    public static FavoritesFragment newInstance(Activity activity, String text, List<FavoriteModel> allFavoritesList) {
        Bundle args = new Bundle();
        args.putString("title", text);
        // The list is copied into an ArrayList because putSerializable needs a Serializable and
        // the List interface is not one. Later changes to the caller's list do not reach this
        // fragment.
        args.putSerializable("favorites", new ArrayList<>(allFavoritesList));

        FavoritesFragment fragment = new FavoritesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_download, container, false);
        // mActivity must be assigned before initView, because the grid layout manager is built
        // with it.
        mActivity = getActivity();
        // getArguments is only filled when the fragment was created through newInstance. Both the
        // title and favorites keys are expected to be present.
        mTitle = getArguments().getString("title");
        // Unchecked cast; it relies on newInstance having stored a list of FavoriteModel under
        // this key.
        favoriteArrayList = (List<FavoriteModel>) getArguments().getSerializable("favorites");
        initView();

        setAdapter(favoriteArrayList);
        return rootView;

    }

    public void setAdapter(final List<FavoriteModel> favoriteArrayList) {


        // With an empty list no adapter or layout manager is set, so the RecyclerView stays blank.
        if (favoriteArrayList.size() > 0) {

            // A null title would throw here, since equals is called on mTitle itself.
            if (mTitle.equals("Videos")) {

                FavoriteVideosAdapter favoriteVideosAdapter = new FavoriteVideosAdapter(getActivity(), favoriteArrayList);
                // Videos use a single vertical column, while the other three categories share the
                // two-column grid.
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(favoriteVideosAdapter);

                // Taps are detected by an item touch listener on the RecyclerView rather than
                // inside the adapter. onClick receives the adapter position of the touched row.
                recyclerView.addOnItemTouchListener(new RecyclerTouchListener(mActivity, recyclerView, new ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {

                        final Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                        // CLEAR_TOP means that if the player is already in the task, the
                        // activities above it are cleared instead of another copy being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // replace strips every occurrence of .mp4, not only a trailing one. For
                        // example, song.mp4 becomes song and a.mp4.mp4 becomes a.
                        intent.putExtra("name", favoriteArrayList.get(position).getTitle().replace(".mp4",""));
                        intent.putExtra("url", favoriteArrayList.get(position).getUri());
                        intent.putExtra("videoThumbUrl", favoriteArrayList.get(position).getThumb());
                        intent.putExtra("resolution", favoriteArrayList.get(position).getResolution());
                        intent.putExtra("language", favoriteArrayList.get(position).getLanguage());
                        // The video branch always sends 1 here, whereas the photo and GIF branches
                        // send the tapped position.
                        intent.putExtra("position", 1);
                        intent.putExtra("catName", favoriteArrayList.get(position).getCategory());
                        // The intent is declared final so the ad callbacks can capture it.
                        // Navigation happens only in the close and failed callbacks.
                        Interstial_admob.show(getActivity(), new InterstialListner() {
                            @Override
                            public void onAdCloseClick() {
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedClick() {
                                startActivity(intent);

                            }

                            // An install click starts nothing, so the user stays on the list.
                            @Override
                            public void onAdInstallClick() {

                            }
                        });
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));

            } else if (mTitle.equals("Photos")) {

                // Photos and Wallpapers use the same adapter, grid and extras; only the title that
                // selects the branch differs.
                FavoritePhotosAdapter favoritePhotosAdapter = new FavoritePhotosAdapter(getActivity(), favoriteArrayList);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(favoritePhotosAdapter);
                recyclerView.addOnItemTouchListener(new RecyclerTouchListener(mActivity, recyclerView, new ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        final Intent intent = new Intent(mActivity, ViewPhotoActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("from", "favorite");
                        // The position in the favorites list is sent together with the source
                        // marker favorite, alongside the item's own category, title and URIs.
                        intent.putExtra("position", position);
                        intent.putExtra("catName", favoriteArrayList.get(position).getCategory());
                        intent.putExtra("photoName", favoriteArrayList.get(position).getTitle());
                        intent.putExtra("photoThumbUri", favoriteArrayList.get(position).getThumb());
                        intent.putExtra("photoUri", favoriteArrayList.get(position).getUri());
                        Interstial_admob.show(getActivity(), new InterstialListner() {
                            @Override
                            public void onAdCloseClick() {
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedClick() {
                                startActivity(intent);

                            }

                            @Override
                            public void onAdInstallClick() {

                            }
                        });
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));
            } else if (mTitle.equals("Wallpapers")) {
                // Same handling as the Photos branch.
                FavoritePhotosAdapter favoritePhotosAdapter = new FavoritePhotosAdapter(getActivity(), favoriteArrayList);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(favoritePhotosAdapter);
                recyclerView.addOnItemTouchListener(new RecyclerTouchListener(mActivity, recyclerView, new ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        final Intent intent = new Intent(mActivity, ViewPhotoActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("from", "favorite");
                        intent.putExtra("position", position);
                        intent.putExtra("catName", favoriteArrayList.get(position).getCategory());
                        intent.putExtra("photoName", favoriteArrayList.get(position).getTitle());
                        intent.putExtra("photoThumbUri", favoriteArrayList.get(position).getThumb());
                        intent.putExtra("photoUri", favoriteArrayList.get(position).getUri());
                        Interstial_admob.show(getActivity(), new InterstialListner() {
                            @Override
                            public void onAdCloseClick() {
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedClick() {
                                startActivity(intent);

                            }

                            @Override
                            public void onAdInstallClick() {

                            }
                        });
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));

            } else if (mTitle.equals("GIF")) {

                FavoriteGIFAdapter favoriteGIFAdapter = new FavoriteGIFAdapter(getActivity(), favoriteArrayList);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(favoriteGIFAdapter);
                recyclerView.addOnItemTouchListener(new RecyclerTouchListener(mActivity, recyclerView, new ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {

                        final Intent intent = new Intent(mActivity, ViewGifActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The GIF viewer receives only the tapped position and the favorite source
                        // marker, with no title or URI of the item.
                        intent.putExtra("position", position);
                        intent.putExtra("from", "favorite");
                        Interstial_admob.show(getActivity(), new InterstialListner() {
                            @Override
                            public void onAdCloseClick() {
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedClick() {
                                startActivity(intent);

                            }

                            @Override
                            public void onAdInstallClick() {

                            }
                        });

                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));
            }

        }
    }

    /**
     * Must run after rootView is inflated and mActivity is set, since it looks up the list view
     * and builds the grid with that activity.
     */
    private void initView() {

        recyclerView = rootView.findViewById(R.id.recycler_view);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Two columns, vertical, shared by the Photos, Wallpapers and GIF branches.
        gridLayoutManager = new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false);
    }


}
