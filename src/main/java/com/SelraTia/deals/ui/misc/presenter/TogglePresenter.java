/*
 * Adds a visibility toggle on top of the base presenter.
 */
package com.SelraTia.deals.ui.misc.presenter;

public abstract class TogglePresenter<T> extends ViewPresenter<T> {
  public abstract void setVisibility(boolean visible);
}
