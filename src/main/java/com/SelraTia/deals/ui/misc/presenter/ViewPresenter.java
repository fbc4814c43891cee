/*
 * Base presenter that records the last data passed to present and hands it to the subclass's
 * doPresent.
 */
package com.SelraTia.deals.ui.misc.presenter;

import com.google.android.gms.maps.GoogleMap;

public abstract class ViewPresenter<T> {
  protected T data;

  public void present(T data) {
    this.data = data;
    doPresent(data);
  }

  /**
   * Presenting null resets this to false.
   */
  public boolean wasPresented() {
    return data != null;
  }

  protected abstract void doPresent(T data);

  /**
   * Empty by default; subclasses that draw on a map override it.
   */
  public void handleGoogleMap(GoogleMap googleMap) { }
}
