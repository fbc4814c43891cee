/*
 * Adds to ViewPresenter the footer count, clearing and Intent result operations that filter
 * screens implement.
 */
package com.SelraTia.deals.ui.filter.presenter;

import android.content.Intent;

import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;

public abstract class FiltersViewPresenter<T> extends ViewPresenter<T> {

    public abstract void setCount(int difference, boolean clear);

    public abstract void clearFilters();

    public abstract Intent getFilterData();

}
