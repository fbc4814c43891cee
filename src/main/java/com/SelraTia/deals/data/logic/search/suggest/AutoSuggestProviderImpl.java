/*
 * Keeps the latest auto-suggest list in an RxJava BehaviorSubject. Setting a list pushes it to
 * current subscribers, and new subscribers immediately receive the most recent list.
 */
package com.SelraTia.deals.data.logic.search.suggest;

import com.SelraTia.deals.data.model.search.AutoSuggest;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class AutoSuggestProviderImpl implements AutoSuggestProvider {

  /**
   * Created with no initial value, so nothing is replayed until the first setAutoSuggest call.
   */
  private BehaviorSubject<ArrayList<AutoSuggest>> autoSuggests;

  @Inject public AutoSuggestProviderImpl() {
    if (autoSuggests == null) {
      autoSuggests = BehaviorSubject.create();
    }
  }

  @Override public ArrayList<AutoSuggest> getAutoSuggest() {
    // Blocks the calling thread until a list has been set; once one has, returns the latest list
    // at once.
    return autoSuggests.toBlocking().first();
  }

  @Override public void setAutoSuggest(ArrayList<AutoSuggest> autoSuggest) {
    autoSuggests.onNext(autoSuggest);
  }

  @Override public Observable<ArrayList<AutoSuggest>> observeAutoSuggest() {
    return autoSuggests;
  }
}
