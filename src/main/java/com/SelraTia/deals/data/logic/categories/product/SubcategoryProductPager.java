/*
 * Pages product items for a subcategory link through ResourcePager. request(page) sends the link
 * and page number to ProductDataService and maps each ProductData response to its items. Before
 * the items are returned, the response passes through the processData hook and its top-ten flag is
 * copied into hasTop10, which isHasTop10() exposes. setLink() swaps the link used by later
 * requests.
 */
package com.SelraTia.deals.data.logic.categories.product;

import com.SelraTia.deals.data.api.server.service.data.ProductDataRequest;
import com.SelraTia.deals.data.api.server.service.data.ProductDataService;
import com.SelraTia.deals.data.logic.ResourcePager;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class SubcategoryProductPager extends ResourcePager<ProductDataItem> {

	protected ProductDataService service;
	protected SubcategoryLink link;

	
	public SubcategoryProductPager(ProductDataService service,
			SubcategoryLink link) {
		this.service = service;
		this.link = link;
	}

	/**
	 * Overwritten by every response mapped in request(), so it reflects the latest page received
	 * and stays false until the first one arrives.
	 */
	private boolean hasTop10;
	@Override
	protected Observable<ArrayList<ProductDataItem>> request(int page) {
		return service.getProductData(new ProductDataRequest(link, page))
				.map(new Func1<ProductData, ArrayList<ProductDataItem>>() {
					@Override
					public ArrayList<ProductDataItem> call(ProductData data) {
						processData(data);
						hasTop10 = data.isHasTop10();
						return data.getItems();
					}
				});
	}

	
	public boolean isHasTop10() {
		return hasTop10;
	}


	protected void processData(ProductData data) {
	}
	
	/**
	 * This method only replaces the link used by later calls to request().
	 */
	public void setLink(SubcategoryLink link){
		this.link = link;
	}

}
