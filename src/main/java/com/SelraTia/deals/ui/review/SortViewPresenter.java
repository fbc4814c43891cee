/*
 * ViewPresenter base that adds a sortContent hook taking an integer sort type.
 */
package com.SelraTia.deals.ui.review;

import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;

abstract public class SortViewPresenter<T> extends ViewPresenter<T>{

    abstract public void sortContent(int sortType);
}
