/*
 * Keeps the subcategory link in an RxJava BehaviorSubject. Each new link reaches existing
 * subscribers, and a subscriber that joins later first receives the latest link.
 */
package com.SelraTia.deals.data.logic.subcategory;

import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class SubcategoryLinkProviderImpl implements SubcategoryLinkProvider {

  private BehaviorSubject<SubcategoryLink> subcategoryLink;

  @Inject public SubcategoryLinkProviderImpl() {
    if (subcategoryLink == null) {
      subcategoryLink = BehaviorSubject.create();
    }
  }

  @Override public SubcategoryLink getSubcategoryLink() {
    // Waits until some link has been set, because the subject starts with no value.
    return subcategoryLink.toBlocking().first();
  }

  @Override public void setSubcategoryLink(SubcategoryLink subcategoryLink) {
    // The explicit this. is needed because the parameter shadows the field of the same name.
    this.subcategoryLink.onNext(subcategoryLink);
  }

  @Override public Observable<SubcategoryLink> observeSubcategoryLink() {
    return subcategoryLink;
  }
}
