/*
 * Holds the currently selected subcategory link, which callers can read once, replace, or observe
 * as a stream of changes.
 */
package com.SelraTia.deals.data.logic.subcategory;

import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;

import rx.Observable;

public interface SubcategoryLinkProvider {

  SubcategoryLink getSubcategoryLink();

  void setSubcategoryLink(SubcategoryLink subcategoryLink);

  Observable<SubcategoryLink> observeSubcategoryLink();
}
