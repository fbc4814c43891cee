/*
 * Adds an image-click callback on top of the base presenter.
 */
package com.SelraTia.deals.ui.misc.presenter;

public abstract class ImageClickedViewPresenter<T> extends ViewPresenter<T> {
  public abstract void imageClicked();
}
