/*
 * Wires SearchResultActivity into the Dagger 1 object graph. attach looks up one binding for each
 * injected field, plus the members binding of BaseReplaceFragmentActivity. getDependencies reports
 * those bindings to the graph, and injectMembers copies their values into the activity. attach
 * must run before get or injectMembers, because until then every binding field is null.
 */
package com.SelraTia.deals.ui.search.result;

import com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsService;
import com.SelraTia.deals.data.api.server.service.search.result.SearchResultService;
import com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SearchResultActivity$$InjectAdapter extends Binding<SearchResultActivity> implements Provider<SearchResultActivity>, MembersInjector<SearchResultActivity> {
    private Binding<SearchResultService> searchResultService;
    private Binding<AutoSuggestService> autoSuggestService;
    private Binding<SortOptionsService> sortOptionsService;
    private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
    private Binding<BaseReplaceFragmentActivity> supertype;

    /**
     * The provide key is the class name and the members key carries the "members/" prefix; false
     * marks the binding as not a singleton, so each get() builds a new activity.
     */
    public SearchResultActivity$$InjectAdapter() {
        super("com.SelraTia.deals.ui.search.result.SearchResultActivity", "members/com.SelraTia.deals.ui.search.result.SearchResultActivity", false, SearchResultActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        searchResultService = (Binding<SearchResultService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.search.result.SearchResultService", SearchResultActivity.class, getClass().getClassLoader());
        autoSuggestService = (Binding<AutoSuggestService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService", SearchResultActivity.class, getClass().getClassLoader());
        sortOptionsService = (Binding<SortOptionsService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsService", SearchResultActivity.class, getClass().getClassLoader());
        sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", SearchResultActivity.class, getClass().getClassLoader());
        // The parent class is looked up by its members key without requiring injections of its
        // own, so inherited fields are filled through the same graph.
        supertype = (Binding<BaseReplaceFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity", SearchResultActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * All five bindings go into the members set and none into the get set, because the activity is
     * built with its no-argument constructor and receives every dependency through fields.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(searchResultService);
        injectMembersBindings.add(autoSuggestService);
        injectMembersBindings.add(sortOptionsService);
        injectMembersBindings.add(sharedPreferencesProvider);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SearchResultActivity get() {
        SearchResultActivity result = new SearchResultActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Fields declared on SearchResultActivity are filled first, then the supertype binding fills
     * those inherited from BaseReplaceFragmentActivity; these fields must stay visible to this
     * package for the assignments to compile.
     */
    @Override
    public void injectMembers(SearchResultActivity object) {
        object.searchResultService = searchResultService.get();
        object.autoSuggestService = autoSuggestService.get();
        object.sortOptionsService = sortOptionsService.get();
        object.sharedPreferencesProvider = sharedPreferencesProvider.get();
        supertype.injectMembers(object);
    }
}
