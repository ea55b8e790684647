/*
 * Retrofit declarations for the JSON lists the app fetches: videos, photos, quotes, tags,
 * wallpapers, GIFs and sticker packs. Each is a GET with the whole URL passed in, and the client's
 * converter turns the body into the declared list type.
 */
package com.example.aanibrothers.imedia.Retrofit;

import com.example.aanibrothers.imedia.Pojo.GetQuotes;
import com.example.aanibrothers.imedia.Pojo.GifResult;
import com.example.aanibrothers.imedia.Pojo.PhotoResult;
import com.example.aanibrothers.imedia.Pojo.TagsResult;
import com.example.aanibrothers.imedia.Pojo.VideoResult;
import com.example.aanibrothers.imedia.Pojo.WallpaperResult;
import com.example.aanibrothers.imedia.StickersLib.StickerPack;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiInterface {

    @GET
    Call<List<VideoResult>> getVideos(@Url String url);

    @GET
    Call<List<PhotoResult>> getPhotos(@Url String url);

    @GET
    Call<List<GetQuotes>> getQuotes(@Url String url);

    @GET
    Call<List<TagsResult>> getTags(@Url String url);

    @GET
    Call<List<WallpaperResult>> getWallpapers(@Url String url);

    @GET
    Call<List<GifResult>> getGif(@Url String url);

    @GET
    Call<List<StickerPack>> getStickerPacks(@Url String url);
}
