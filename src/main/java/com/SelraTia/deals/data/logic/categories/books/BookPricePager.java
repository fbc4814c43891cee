/*
 * Fetches one book's price from each of twelve sellers in a fixed order and publishes the results
 * through a BehaviorSubject. next() walks the sellers from nextSellerIndex and subscribes to
 * request() for each one. Each success stores the price in resource, each completion marks the
 * pager initialized and emits that seller's price, and after the loop the latest resource is
 * emitted again. reset() cancels the pending subscription and rewinds the index and flags so the
 * next call to next() starts over.
 */
package com.SelraTia.deals.data.logic.categories.books;

import com.SelraTia.deals.data.api.server.service.books.PriceRequest;
import com.SelraTia.deals.data.api.server.service.books.price.BookPriceService;
import com.SelraTia.deals.data.model.books.BookPrice;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class BookPricePager {

	protected static final int totalSellers = 12;

	/**
	 * The order here is the order of the requests, and totalSellers must equal this array's
	 * length, which is twelve.
	 */
	protected static final String[] sellers = { "flipkart", "amazon",
			"landmarkonthenet", "infibeam", "uread", "crossword", "bookadda",
			"indiaplaza", "homeshop18", "ebay", "snapdeal", "amazonkindle" };

	@Inject
	Bus bus;

	protected String bookId;

	protected BookPriceService service;

	protected int nextSellerIndex = 0;

	/**
	 * Starts with a null value, so a new subscriber receives null until the first price is
	 * emitted.
	 */
	protected BehaviorSubject<BookPrice> resourceStream = BehaviorSubject
			.create((BookPrice) null);

	protected BookPrice resource = new BookPrice();

	protected boolean hasMore = true;

	protected boolean initialized = false;

	public BookPricePager(BookPriceService service, String bookId) {
		this.service = service;
		this.bookId = bookId;
	}

	public BookPricePager reset() {
		if (nextSubscription != null) {
			nextSubscription.unsubscribe();
			nextSubscription = null;
		}

		nextSellerIndex = 0;
		resource = null;
		hasMore = true;
		initialized = false;

		return this;
	}

	public boolean hasMore() {
		return hasMore;
	}

	public boolean isInitialized() {

		return initialized;
	}

	private Subscription nextSubscription;

	public Subscription next() {
		try {
			while (hasMore) {
				// A one-element array lets the anonymous callbacks store a value, and each pass
				// gets its own array, so completion emits that seller's price.
				final BookPrice[] sellerPrice = new BookPrice[1];
				nextSubscription = request(sellers[nextSellerIndex])
						.subscribe(new Action1<BookPrice>() {
							@Override
							public void call(BookPrice data) {

								resource = data;
								sellerPrice[0] = data;

								if (data == null) {
									hasMore = false;
								}
							}
						}, new Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {

								nextSubscription = null;

								// A failed seller is skipped so the other sellers' results still reach resourceStream.
							}
						}, new Action0() {
							@Override
							public void call() {
								initialized = true;

								nextSubscription = null;
								resourceStream.onNext(sellerPrice[0]);
							}
						});

				// With twelve sellers, the pass for index 11 clears hasMore and the modulo wraps
				// the index back to 0.
				if ((nextSellerIndex + 1) == totalSellers) {
					hasMore = false;
				}

				nextSellerIndex = (nextSellerIndex + 1) % totalSellers;
			}
			resourceStream.onNext(resource);
		} catch (RetrofitError e) {
			hasMore = false;
		}
		return null;
	}

	public BehaviorSubject<BookPrice> getResourceStream() {
		return resourceStream;
	}

	protected Observable<BookPrice> request(String seller) {
		return service.getBookPrice(new PriceRequest(bookId, seller));
	}

}
