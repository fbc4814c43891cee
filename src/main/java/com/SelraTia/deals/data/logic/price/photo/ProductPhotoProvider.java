/*
 * Contract for sharing the current product Images: read them, replace them, or observe their
 * updates.
 */
package com.SelraTia.deals.data.logic.price.photo;

import com.SelraTia.deals.data.model.price.table.element.Images;

import rx.Observable;

public interface ProductPhotoProvider {
	public Images getProductPhoto();

	public void setProductPhoto(Images minimalInfo);

	public Observable<Images> observeProductPhoto();
}
