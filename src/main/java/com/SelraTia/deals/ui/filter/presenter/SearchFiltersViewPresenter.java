/*
 * A filter presenter that can also narrow its view by text.
 */
package com.SelraTia.deals.ui.filter.presenter;

public abstract class SearchFiltersViewPresenter<T> extends FiltersViewPresenter<T> {

    public abstract void filterView(String lowerCase);
}
