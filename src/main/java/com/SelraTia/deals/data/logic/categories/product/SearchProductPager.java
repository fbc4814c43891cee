/*
 * Pages product search results for a subcategory link through ResourcePager. request(page) sends
 * the current link and the page number to SearchResultService and maps each NewSearchResult to its
 * item list after the empty processData hook has seen it. isValid() accepts only items that carry
 * a link. updateLink() swaps the link used by later requests.
 */
package com.SelraTia.deals.data.logic.categories.product;

import com.SelraTia.deals.data.api.server.service.data.ProductDataRequest;
import com.SelraTia.deals.data.api.server.service.search.result.SearchResultService;
import com.SelraTia.deals.data.logic.ResourcePager;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.search.NewSearchResult;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class SearchProductPager extends ResourcePager<ProductDataItem> {

	protected SearchResultService service;
	protected SubcategoryLink link;

	public SearchProductPager(SearchResultService service, SubcategoryLink link) {
		this.service = service;
		this.link = link;
	}
	
	/**
	 * This method only replaces the link read by the next request(); it touches no loaded items.
	 */
	public void updateLink(SubcategoryLink link){
		this.link = link;
	}

	@Override
	protected Observable<ArrayList<ProductDataItem>> request(int page) {
		return service.getSearchResult(new ProductDataRequest(link, page))
				.map(new Func1<NewSearchResult, ArrayList<ProductDataItem>>() {
					@Override
					public ArrayList<ProductDataItem> call(NewSearchResult data) {
						processData(data);
						return data.getItems();
					}
				});
	}

	@Override
	protected boolean isValid(ProductDataItem data) {
		// An item whose link is null fails this check.
		return data.getLink() != null;
	}

	protected void processData(NewSearchResult data) {
	}

}
