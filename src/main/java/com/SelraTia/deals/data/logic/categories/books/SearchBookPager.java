/*
 * Pages book search results for a subcategory link through ResourcePager. request(page) sends the
 * link and the page number to the search service and maps each AutoProductBooksData response to
 * its book list, calling processData first. processData is an empty hook that a subclass can
 * override to read the whole response before only the books are kept.
 */
package com.SelraTia.deals.data.logic.categories.books;

import com.SelraTia.deals.data.api.server.service.data.ProductDataRequest;
import com.SelraTia.deals.data.api.server.service.search.result.SearchBookService;
import com.SelraTia.deals.data.logic.ResourcePager;
import com.SelraTia.deals.data.model.categories.books.AutoProductBooksData;
import com.SelraTia.deals.data.model.categories.books.Book;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class SearchBookPager extends ResourcePager<Book> {

	protected SearchBookService service;
	protected SubcategoryLink link;

	public SearchBookPager(SearchBookService service, SubcategoryLink link) {
		this.service = service;
		this.link = link;
	}

	@Override
	protected Observable<ArrayList<Book>> request(int page) {
		// The page number is passed through unchanged, unlike the list pagers that turn it into an
		// offset.
		return service.getSearchResult(new ProductDataRequest(link, page))
				.map(new Func1<AutoProductBooksData, ArrayList<Book>>() {
					@Override
					public ArrayList<Book> call(AutoProductBooksData data) {
						processData(data);
						return data.getBooks();
					}
				});
	}

	protected void processData(AutoProductBooksData data) {
	}

}
