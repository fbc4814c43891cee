package com.SelraTia.deals.ui.pdp.presenter;

import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;

/**
 * View presenter whose content can be sorted
 */

public abstract class SortViewPresenter<T> extends ViewPresenter<T>{

    /**
     * Subclasses reorder their shown content for the given position.
     */
    public abstract void sort(int position);

}
