/*
 * Stores two sort links, one for offline sorting and one for recommended sorting, and each can be
 * read or replaced on its own.
 */
package com.SelraTia.deals.data.logic.sort;

import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;

public interface SortLinkProvider {

  SubcategoryLink getOfflineSortLink();

  void setOfflineSortLink(SubcategoryLink subcategoryLink);

  SubcategoryLink getRecommendedSortLink();

  void setRecommendedSortLink(SubcategoryLink subcategoryLink);
}
