/*
 * Pages a subcategory's book list through ResourcePager. request(page) turns the page number into
 * a starting offset, asks BooksService for books from the link's category and query at that
 * offset, and maps the response to its book list after the empty processData hook has seen it.
 */
package com.SelraTia.deals.data.logic.categories.books;

import com.SelraTia.deals.data.api.server.service.books.BooksRequest;
import com.SelraTia.deals.data.api.server.service.books.listpage.BooksService;
import com.SelraTia.deals.data.logic.ResourcePager;
import com.SelraTia.deals.data.model.categories.books.AutoProductBooksData;
import com.SelraTia.deals.data.model.categories.books.Book;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class SubcategoryBookPager extends ResourcePager<Book> {

	private int BOOKS_PER_PAGE = 10;

	protected BooksService service;
	protected SubcategoryLink link;

	public SubcategoryBookPager(BooksService service, SubcategoryLink link) {
		this.service = service;
		this.link = link;
	}

	@Override
	protected Observable<ArrayList<Book>> request(int page) {

		// Page 1 maps to offset 0 and page 3 to (3 - 1) * 10 = 20, so the server gets a starting
		// position, not a page number.
		int position = (page - 1) * BOOKS_PER_PAGE;

		return service.getBooksList(
				new BooksRequest(link.getCategory(),
						position, link.getQuery()))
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
