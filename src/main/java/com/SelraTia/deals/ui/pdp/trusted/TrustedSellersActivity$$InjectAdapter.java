package com.SelraTia.deals.ui.pdp.trusted;

import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.price.table.ProductInfoProvider;
import com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code @Inject} annotated constructors and fields
 * for class {@code com.SelraTia.deals.ui.pdp.trusted.TrustedSellersActivity}.
 *
 */
public final class TrustedSellersActivity$$InjectAdapter extends Binding<TrustedSellersActivity> implements Provider<TrustedSellersActivity>, MembersInjector<TrustedSellersActivity> {
	private Binding<NavigationInfoProvider> navigationInfoProvider;
	private Binding<ProductInfoProvider> productInfoProvider;
	private Binding<BaseReplaceFragmentActivity> supertype;

	public TrustedSellersActivity$$InjectAdapter() {
		// Registers both the provider key and the "members/" key for the activity. The false marks
		// it as not a singleton.
		super("com.SelraTia.deals.ui.pdp.trusted.TrustedSellersActivity", "members/com.SelraTia.deals.ui.pdp.trusted.TrustedSellersActivity", false, TrustedSellersActivity.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	public void attach(Linker linker) {
		navigationInfoProvider = (Binding<NavigationInfoProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", TrustedSellersActivity.class, getClass().getClassLoader());
		productInfoProvider = (Binding<ProductInfoProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.price.table.ProductInfoProvider", TrustedSellersActivity.class, getClass().getClassLoader());
		// The "members/" key resolves the binding that injects the fields declared on
		// BaseReplaceFragmentActivity.
		supertype = (Binding<BaseReplaceFragmentActivity>)linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity", TrustedSellersActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Used internally gather dependencies transitively.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// The activity has no injected constructor, so only member bindings are reported and
		// getBindings stays untouched.
		injectMembersBindings.add(navigationInfoProvider);
		injectMembersBindings.add(productInfoProvider);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Returns a fully-constructed instance of {@code com.SelraTia.deals.ui.pdp.trusted.TrustedSellersActivity}.
	 */
	@Override
	public TrustedSellersActivity get() {
		// Uses the no-arg constructor, then fills the fields exactly as injectMembers does for an
		// existing instance.
		TrustedSellersActivity result = new TrustedSellersActivity();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any {@code @Inject} annotated fields in the given instance,
	 * and any inherited fields that have {@code @Inject} annotations.
	 */
	@Override
	public void injectMembers(TrustedSellersActivity object) {
		// Assigns the package-visible fields directly, then lets the supertype binding inject the
		// inherited fields.
		object.navigationInfoProvider = navigationInfoProvider.get();
		object.productInfoProvider = productInfoProvider.get();
		supertype.injectMembers(object);
	}

}
