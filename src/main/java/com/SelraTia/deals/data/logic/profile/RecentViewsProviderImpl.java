/*
 * Keeps the ids of recently viewed items as a list with the newest first, read once from
 * SharedPreferences as JSON in the constructor. addRecentViewElement and clear change only the
 * in-memory list, and store writes the whole list back. clear also deletes the saved key at once.
 * getRecentViews hands out the live object, so callers see later changes.
 */
package com.SelraTia.deals.data.logic.profile;

import android.content.SharedPreferences;

import com.SelraTia.deals.data.model.profile.RecentViews;
import com.google.gson.Gson;

import javax.inject.Inject;

public class RecentViewsProviderImpl implements RecentViewsProvider {

    private static final String SP_RECENT_VIEWS = "recent_views";

    private SharedPreferences sp;
    private Gson gson;

    private RecentViews recentViews;

    @Inject
    public RecentViewsProviderImpl(SharedPreferences sp, Gson gson) {
        this.sp = sp;
        this.gson = gson;

        loadFromSharedPreferences();
    }

    private void loadFromSharedPreferences() {
        if (recentViews == null) {
            recentViews = new RecentViews();
        }
        // When the key is absent, the default JSON supplies an empty recent_views array.
        recentViews = gson.fromJson(sp.getString(SP_RECENT_VIEWS, "{\"recent_views\" : []}"), RecentViews.class);
    }

    @Override
    public RecentViews getRecentViews() {
        return recentViews;

    }

    @Override
    public void addRecentViewElement(String id){
        // An empty id is ignored and a null id throws. An existing id moves to the front instead
        // of being duplicated, so [a,b,c] plus b gives [b,a,c].
        if (id.length() > 0){
            if (recentViews.getRecentViews().contains(id)) {
                recentViews.getRecentViews().remove(id);
            }
            recentViews.getRecentViews().add(0, id);

            // keep only the 10 most recent entries
            if (recentViews.getRecentViews().size() > 10) {
                // Each call adds at most one id, so dropping index 10 keeps at most 10.
                recentViews.getRecentViews().remove(10);
            }
        }

    }

    @Override
    public void clear() {
        if (recentViews != null) {
            if (recentViews.getRecentViews() != null) {
                recentViews.getRecentViews().clear();
            }
        }
        // commit writes synchronously, so the key is gone before this returns.
        sp.edit().remove(SP_RECENT_VIEWS).commit();
    }

    @Override
    public void store() {
        sp.edit().putString(SP_RECENT_VIEWS, gson.toJson(recentViews)).commit();

    }
}
