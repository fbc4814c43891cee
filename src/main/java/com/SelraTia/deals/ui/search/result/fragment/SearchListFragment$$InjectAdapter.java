/*
 * Creates `SearchListFragment` instances through Dagger and fills their injected fields. `attach`
 * asks the `Linker` for the bindings of `Bus`, `SavesProvider`, `AnalyticsProvider` and
 * `BaseFragment`'s members, and `getDependencies` reports those as member-injection dependencies.
 * `get` builds a fragment with the no-arg constructor and passes it to `injectMembers`. `attach`
 * must run before `get` or `injectMembers`, since the binding fields stay null until then.
 */
package com.SelraTia.deals.ui.search.result.fragment;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SearchListFragment$$InjectAdapter extends Binding<SearchListFragment> implements Provider<SearchListFragment>, MembersInjector<SearchListFragment> {
	private Binding<Bus> bus;
	private Binding<SavesProvider> savesProvider;
	private Binding<AnalyticsProvider> analyticsProvider;
	private Binding<com.SelraTia.deals.ui.base.BaseFragment> supertype;

	public SearchListFragment$$InjectAdapter() {
		// The first key is used to provide the fragment and the second to inject its members.
		// `false` marks the binding as not a singleton, so each `get` builds a new fragment.
		super("com.SelraTia.deals.ui.search.result.fragment.SearchListFragment", "members/com.SelraTia.deals.ui.search.result.fragment.SearchListFragment", false, SearchListFragment.class);
	}

	@Override
	public void attach(Linker linker) {
		bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", SearchListFragment.class, getClass().getClassLoader());
		savesProvider = (Binding<SavesProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", SearchListFragment.class, getClass().getClassLoader());
		analyticsProvider = (Binding<AnalyticsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", SearchListFragment.class, getClass().getClassLoader());
		// The `members/` key asks only for `BaseFragment`'s field injection, so the superclass's
		// own injected fields are filled without constructing a `BaseFragment`.
		supertype = (Binding<com.SelraTia.deals.ui.base.BaseFragment>)linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", SearchListFragment.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(bus);
		injectMembersBindings.add(savesProvider);
		injectMembersBindings.add(analyticsProvider);
		injectMembersBindings.add(supertype);
	}

	@Override
	public SearchListFragment get() {
		SearchListFragment result = new SearchListFragment();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(SearchListFragment object) {
		object.bus = bus.get();
		object.savesProvider = savesProvider.get();
		object.analyticsProvider = analyticsProvider.get();
		// Subclass fields are set first, then the superclass binding fills the fields declared on
		// `BaseFragment`.
		supertype.injectMembers(object);
	}

}
