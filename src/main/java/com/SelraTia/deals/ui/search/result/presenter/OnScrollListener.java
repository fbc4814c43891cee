/*
 * Callback that receives the first visible position while the recycler grid scrolls with items.
 */
package com.SelraTia.deals.ui.search.result.presenter;

public interface OnScrollListener {

  void onScrolled(int firstVisibleItem);

}
