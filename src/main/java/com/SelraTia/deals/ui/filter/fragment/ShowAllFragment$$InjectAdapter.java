package com.SelraTia.deals.ui.filter.fragment;

import com.SelraTia.deals.data.logic.filter.FilterProvider;
import com.SelraTia.deals.data.logic.filter.show.ShowAllProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class providing bindings for an object or any of its superclasses.
 * Supports dependency injection.
 */
public final class ShowAllFragment$$InjectAdapter
		extends Binding<ShowAllFragment>
		implements Provider<ShowAllFragment>,
		MembersInjector<ShowAllFragment> {
	private Binding<FilterProvider> filterProvider;
	private Binding<ShowAllProvider> showAllProvider;
	private Binding<Bus> BUS;
	private Binding<BaseFragment> supertype;

	/**
	 * Creates a new instance of this class.
	 */
	public ShowAllFragment$$InjectAdapter() {
		// Binding keys for providing and for member injection. The false means no singleton, so
		// each get() builds a new fragment.
		super("com.SelraTia.deals.ui.filter.fragment.ShowAllFragment", "members/com.SelraTia.deals.ui.filter.fragment.ShowAllFragment", false, ShowAllFragment.class);
	}

	/**
	 * Attach the bindings to their dependencies.
	 */
	@Override
	public void attach(Linker linker) {
		filterProvider = (Binding<FilterProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.filter.FilterProvider", ShowAllFragment.class, getClass().getClassLoader());
		showAllProvider = (Binding<ShowAllProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.filter.show.ShowAllProvider", ShowAllFragment.class, getClass().getClassLoader());
		BUS = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", ShowAllFragment.class, getClass().getClassLoader());
		// Members binding of BaseFragment, so the superclass's injected fields are filled too. The
		// trailing flags mark it as not required to have injections.
		supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", ShowAllFragment.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Registers the types that {@code getBindings} or {@code injectMembersBindings} will provide
	 * instances for, and the types that they may require instances for.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All go to member bindings, since the fragment is built by its no-arg constructor and
		// gets only field injection.
		injectMembersBindings.add(filterProvider);
		injectMembersBindings.add(showAllProvider);
		injectMembersBindings.add(BUS);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Returns a fully injected instance of this class.
	 */
	@Override
	public ShowAllFragment get() {
		ShowAllFragment result = new ShowAllFragment();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any {@code @Inject} annotated fields in the given instance.
	 */
	@Override
	public void injectMembers(ShowAllFragment object) {
		// This class's fields are set first, then the superclass's.
		object.filterProvider = filterProvider.get();
		object.showAllProvider = showAllProvider.get();
		object.BUS = BUS.get();
		supertype.injectMembers(object);
	}
}
