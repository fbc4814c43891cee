/*
 * Pages deals for one category through ResourcePager. request(page) turns the page into an offset
 * of ten deals per page and maps each response to its deal list after the empty processData hook
 * has seen it. getLast() replays what is already loaded or triggers a first load, and setLink()
 * switches the category for later requests.
 */
package com.SelraTia.deals.data.logic.categories.deals;

import com.SelraTia.deals.data.api.server.service.deals.DealsRequest;
import com.SelraTia.deals.data.api.server.service.deals.listpage.DealsService;
import com.SelraTia.deals.data.logic.ResourcePager;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;
import com.SelraTia.deals.data.model.categories.deals.Deal;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class SubcategoryDealPager extends ResourcePager<Deal> {

	private int DEALS_PER_PAGE = 10;
	protected DealsService service;
	protected String category;

	public SubcategoryDealPager(DealsService service,
			String category) {
		this.service = service;
		this.category = category;
	}

	@Override
	protected Observable<ArrayList<Deal>> request(int page) {
		
		// Page 1 asks from offset 0 and page 2 from offset 10.
		int position = (page - 1) * DEALS_PER_PAGE;
		return service
				.getDealsList(new DealsRequest(category, position))
				.map(new Func1<AutoProductDealsData, ArrayList<Deal>>() {
					@Override
					public ArrayList<Deal> call(AutoProductDealsData data) {
						processData(data);
						return data.getDeals();
					}
				});
	}

	
	/**
	 * With nothing loaded yet this starts a fetch through next(); otherwise it re-emits the
	 * current list, so a new observer gets data without another request.
	 */
	public void getLast() {
		
		if (resources == null || resources.size() == 0) {
			next();
		} else {
			resourcesStream.onNext(resources);
		}
	}

	protected void processData(AutoProductDealsData data) {
	}

	

	/**
	 * This method only changes the category used by later requests; it touches neither the loaded
	 * deals nor the page state.
	 */
	public void setLink(String category) {
		this.category = category;
	}

}
