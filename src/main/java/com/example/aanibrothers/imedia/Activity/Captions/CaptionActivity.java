/*
 * Lists quote texts of one type from the local NameItem table, after fetching and storing the
 * quotes index while the quotes first-time flag is set. store takes the "Caption" and "English
 * Quotes" entries from one index and hands both to a single loader. That loader fills the rows for
 * this screen and for any subclass that overrides getType. Its callback then clears the shared
 * flag before onStored shows the rows.
 */
package com.example.aanibrothers.imedia.Activity.Captions;

import com.example.aanibrothers.imedia.Activity.SectionActivity;
import com.example.aanibrothers.imedia.AllDataLoadOffline.QuoteDataOffline;
import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.example.aanibrothers.imedia.Pojo.GetQuotes;
import com.example.aanibrothers.imedia.Pojo.NameItem;
import com.example.aanibrothers.imedia.Pojo.NameItem_Table;
import com.example.aanibrothers.imedia.Retrofit.ApiInterface;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

/** Lists the stored quotes of one type of the quotes index. */
public class CaptionActivity extends SectionActivity<GetQuotes> implements QuoteDataOffline.Callbacks {

    /**
     * The type value that showRows filters NameItem rows by; a subclass returns another value to
     * list that type instead.
     */
    protected String getType() {
        return "Caption";
    }

    @Override
    protected boolean isFirstTime() {
        return prefManager.isFirstTimeQuotes();
    }

    @Override
    protected Call<List<GetQuotes>> fetch(ApiInterface apiInterface) {
        return apiInterface.getQuotes(util.getUrl(this, "quotes/quotes_index.json"));
    }

    @Override
    protected void store(List<GetQuotes> list) {
        // Each list stays null when no index entry has that type; if two entries share a type, the
        // later one wins.
        List<NameItem> captions = null, englishQuotes = null;
        for (GetQuotes quotes : list) {
            if (quotes.getType().equals("Caption")) {
                captions = quotes.getName();
            } else if (quotes.getType().equals("English Quotes")) {
                englishQuotes = quotes.getName();
            }
        }
        new QuoteDataOffline(this, this, progressDialog, captions, englishQuotes).execute();
    }

    @Override
    public void onListLoadedQuote(CustomProgressDialog progressDialog) {
        prefManager.setFirstTimeQuotes(false);
        onStored();
    }

    @Override
    protected void showRows() {
        show(SQLite.select().from(NameItem.class).where(NameItem_Table.type.eq(getType())).queryList()
                .stream().map(NameItem::getName).collect(Collectors.toList()), null, false);
    }
}
