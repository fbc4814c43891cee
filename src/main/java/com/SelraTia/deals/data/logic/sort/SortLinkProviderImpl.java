/*
 * Keeps each sort link in its own RxJava BehaviorSubject, which holds only the latest value. The
 * offline and recommended links are therefore set and read independently of each other.
 */
package com.SelraTia.deals.data.logic.sort;

import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

public class SortLinkProviderImpl implements SortLinkProvider {

  /**
   * Both subjects start empty, so a getter on either waits until its matching setter has been
   * called at least once.
   */
  private BehaviorSubject<SubcategoryLink> offlineSortLink;
  private BehaviorSubject<SubcategoryLink> recommendedSortLink;

  @Inject public SortLinkProviderImpl() {
    if (offlineSortLink == null) {
      offlineSortLink = BehaviorSubject.create();
    }
    if (recommendedSortLink == null) {
      recommendedSortLink = BehaviorSubject.create();
    }
  }

  @Override public SubcategoryLink getOfflineSortLink() {
    // toBlocking().first() returns the latest link immediately if one exists, and otherwise blocks
    // the caller.
    return offlineSortLink.toBlocking().first();
  }

  @Override public void setOfflineSortLink(SubcategoryLink subcategoryLink) {
    offlineSortLink.onNext(subcategoryLink);
  }

  @Override public SubcategoryLink getRecommendedSortLink() {
    return recommendedSortLink.toBlocking().first();
  }

  @Override public void setRecommendedSortLink(SubcategoryLink subcategoryLink) {
    // Replaces the recommended link, so later reads see only this newest value.
    recommendedSortLink.onNext(subcategoryLink);
  }
}
