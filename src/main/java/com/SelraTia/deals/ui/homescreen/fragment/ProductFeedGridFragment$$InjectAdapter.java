/*
 * Wires the dependencies of ProductFeedGridFragment through Dagger's runtime linker. attach
 * resolves one binding for each injected field, plus one for BaseFragment's members.
 * getDependencies reports those bindings so the graph can be checked. injectMembers copies each
 * binding's value onto the fragment and then hands the superclass fields to BaseFragment's
 * binding, while get builds a new fragment and injects it. attach must run before getDependencies,
 * get or injectMembers, because those read the binding fields that attach fills in.
 */
package com.SelraTia.deals.ui.homescreen.fragment;

import com.SelraTia.deals.data.api.server.service.productfeed.ProductFeedService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-class Dagger binding that injects the {@code @Inject} annotated fields
 * of {@code ProductFeedGridFragment} in {@link #injectMembers} and provides
 * new instances of it.
 */
public final class ProductFeedGridFragment$$InjectAdapter extends Binding<ProductFeedGridFragment> implements
		Provider<ProductFeedGridFragment>, MembersInjector<ProductFeedGridFragment> {
	private Binding<Bus> bus;
	private Binding<Gson> gson;
	private Binding<SavesProvider> savesProvider;
	private Binding<ProductFeedService> productFeedService;
	private Binding<NavigationInfoProvider> navigationInfoProvider;
	private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
	private Binding<AnalyticsProvider> analyticsProvider;
	private Binding<Bus> universalBus;
	/**
	 * Binding for BaseFragment's own injected members, so the superclass fields are filled as well
	 * as this class's.
	 */
	private Binding<BaseFragment> supertype;

	public ProductFeedGridFragment$$InjectAdapter() {
		// The first key is the provider key, the bare class name. The second, with the members/
		// prefix, is the key for injecting into an existing instance. The false argument marks
		// this binding as not a singleton, so each get builds a new fragment.
		super("com.SelraTia.deals.ui.homescreen.fragment.ProductFeedGridFragment",
				"members/com.SelraTia.deals.ui.homescreen.fragment.ProductFeedGridFragment", false,
				ProductFeedGridFragment.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ProductFeedGridFragment.class,
				getClass().getClassLoader());
		gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ProductFeedGridFragment.class,
				getClass().getClassLoader());
		savesProvider = (Binding<SavesProvider>) linker.requestBinding(
				"com.SelraTia.deals.data.logic.user.saves.SavesProvider", ProductFeedGridFragment.class,
				getClass().getClassLoader());
		productFeedService = (Binding<ProductFeedService>) linker.requestBinding(
				"com.SelraTia.deals.data.api.server.service.productfeed.ProductFeedService",
				ProductFeedGridFragment.class, getClass().getClassLoader());
		navigationInfoProvider = (Binding<NavigationInfoProvider>) linker.requestBinding(
				"com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider",
				ProductFeedGridFragment.class, getClass().getClassLoader());
		sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding(
				"com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", ProductFeedGridFragment.class,
				getClass().getClassLoader());
		analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding(
				"com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", ProductFeedGridFragment.class,
				getClass().getClassLoader());
		// The key string joins the @Named qualifier to the type; this is how the linker tells this
		// Bus apart from the plain one requested first.
		universalBus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=GlobalBus)/com.squareup.otto.Bus",
				ProductFeedGridFragment.class, getClass().getClassLoader());
		// mustHaveInjections false lets linking succeed even if BaseFragment has no injected
		// fields of its own, and library true keeps the linker from reporting this binding as
		// unused.
		supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment",
				ProductFeedGridFragment.class, getClass().getClassLoader(), /* mustHaveInjections = */false, /* library = */true);
	}

	/**
	 * Used internally to obtain dependencies for member injection.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All nine bindings go into the members set and none into getBindings, because the
		// fragment is built with its no-argument constructor and every dependency arrives through
		// a field.
		injectMembersBindings.add(bus);
		injectMembersBindings.add(gson);
		injectMembersBindings.add(savesProvider);
		injectMembersBindings.add(productFeedService);
		injectMembersBindings.add(navigationInfoProvider);
		injectMembersBindings.add(sharedPreferencesProvider);
		injectMembersBindings.add(analyticsProvider);
		injectMembersBindings.add(universalBus);
		injectMembersBindings.add(supertype);
	}

	@Override
	public ProductFeedGridFragment get() {
		// Builds with the no-argument constructor and then injects, so callers of get receive a
		// fully populated fragment.
		ProductFeedGridFragment result = new ProductFeedGridFragment();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(ProductFeedGridFragment object) {
		// Each get() resolves the dependency from the linked graph and assigns it directly to a
		// package-private field of the fragment, which is why this class shares its package.
		object.bus = bus.get();
		object.gson = gson.get();
		object.savesProvider = savesProvider.get();
		object.productFeedService = productFeedService.get();
		object.navigationInfoProvider = navigationInfoProvider.get();
		object.sharedPreferencesProvider = sharedPreferencesProvider.get();
		object.analyticsProvider = analyticsProvider.get();
		object.universalBus = universalBus.get();
		// The superclass members are injected last, after this class's own fields.
		supertype.injectMembers(object);
	}

}
