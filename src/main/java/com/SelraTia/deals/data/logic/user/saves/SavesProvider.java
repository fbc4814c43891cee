/*
 * Holds the user's saves and supports reading, replacing, observing changes and resetting to
 * empty.
 */
package com.SelraTia.deals.data.logic.user.saves;

import com.SelraTia.deals.data.model.profile.Saves;

import rx.Observable;

public interface SavesProvider {

  Saves getUserSaves();

  void setSaves(Saves saves);

  Observable<Saves> observeSaves();

  void reset();
}
