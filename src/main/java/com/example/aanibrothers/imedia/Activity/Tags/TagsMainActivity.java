/*
 * Tag section: on first use it fetches the tags index, stores it through TagDataOffline and clears
 * the tag flag in the callback. After that it lists the stored tag names as text-only rows.
 */
package com.example.aanibrothers.imedia.Activity.Tags;

import com.example.aanibrothers.imedia.Activity.SectionActivity;
import com.example.aanibrothers.imedia.AllDataLoadOffline.TagDataOffline;
import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.example.aanibrothers.imedia.Pojo.TagsResult;
import com.example.aanibrothers.imedia.Retrofit.ApiInterface;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

public class TagsMainActivity extends SectionActivity<TagsResult> implements TagDataOffline.Callbacks {

    @Override
    protected boolean isFirstTime() {
        return prefManager.isFirstTimeTags();
    }

    @Override
    protected Call<List<TagsResult>> fetch(ApiInterface apiInterface) {
        return apiInterface.getTags(util.getUrl(this, "quotes/tags_index.json"));
    }

    @Override
    protected void store(List<TagsResult> list) {
        new TagDataOffline(this, this, progressDialog, list).execute();
    }

    @Override
    public void onListLoadedTag(CustomProgressDialog progressDialog) {
        prefManager.setFirstTimeTags(false);
        onStored();
    }

    @Override
    protected void showRows() {
        // No images and no onItemClick override, so taps on a tag do nothing.
        show(SQLite.select().from(TagsResult.class).queryList()
                .stream().map(TagsResult::getName).collect(Collectors.toList()), null, false);
    }
}
