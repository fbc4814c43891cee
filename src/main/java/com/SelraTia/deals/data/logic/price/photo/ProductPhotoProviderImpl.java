/*
 * Holds the latest Images in a BehaviorSubject, so new observers immediately see the current photo
 * set and every later update.
 */
package com.SelraTia.deals.data.logic.price.photo;

import com.SelraTia.deals.data.model.price.table.element.Images;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class ProductPhotoProviderImpl implements ProductPhotoProvider {

	private BehaviorSubject<Images> images;

	@Inject
	public ProductPhotoProviderImpl() {
		if (images == null) {
			images = BehaviorSubject.create();
		}
	}

	@Override
	public Images getProductPhoto() {
		// Blocks until setProductPhoto has been called at least once, then returns the most recent
		// value.
		return images.toBlocking().first();
	}

	@Override
	public void setProductPhoto(Images minimalInfo) {
		images.onNext(minimalInfo);
	}

	@Override
	public Observable<Images> observeProductPhoto() {
		return images;
	}
}
