/*
 * Fragment that shows one book's details and a list of related books, keyed by a product id passed
 * in its arguments. create() stores the id, onCreate() reads it back, and onViewCreated() builds
 * the DetailsPresenter that later renders the results. onSubscribe() fetches the details and the
 * alternatives in parallel, renders the details, and then fetches the book list for the
 * alternative ids and renders that too. The id field and detailsPresenter are shared between these
 * steps and the inner callback classes.
 */
package com.SelraTia.deals.ui.books;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.books.alternatives.BookAlternativesService;
import com.SelraTia.deals.data.api.server.service.books.info.BookDetailsService;
import com.SelraTia.deals.data.api.server.service.books.list.BooksListService;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListRequest;
import com.SelraTia.deals.data.model.alternatives.Alternatives;
import com.SelraTia.deals.data.model.books.BookDetails;
import com.SelraTia.deals.data.model.categories.books.AutoProductBooksData;
import com.SelraTia.deals.ui.base.BaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class DetailsFragment extends BaseFragment {

    @Inject
    BookDetailsService bookDetailsService;
    @Inject
    BookAlternativesService bookAlternativesService;
    @Inject
    BooksListService booksListService;

    private DetailsPresenter detailsPresenter;
    private BookDetails bookDetails;
    private String id;


    /**
     * The "product_id" key here must match the one onCreate reads, otherwise id stays null and the
     * requests are sent with a null id.
     */
    public static DetailsFragment create(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("product_id", id);
        DetailsFragment fragment = new DetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments to be set, as create() does. If the key is missing, id keeps its
        // previous value, which is null for a new fragment.
        if (getArguments().getString("product_id") != null) {
            this.id = getArguments().getString("product_id");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the returned view is not attached here.
        return inflater.inflate(com.SelraTia.deals.R.layout.fragment_book_details, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // getView() returns the view passed in, once super has run. ShowBookDetails and
        // BookAlternatives both dereference detailsPresenter, so it must be set before any results
        // arrive.
        detailsPresenter = new DetailsPresenter(getView());
    }

    Observable<BookDetails> bookDetails(String id) {
        return bookDetailsService.getBookDetails(new BaseRequest(id));
    }

    Observable<Alternatives> bookAlternatives(String id) {
        return bookAlternativesService.getBookAlternatives(new BaseRequest(id));
    }

    Observable<AutoProductBooksData> booksList(ArrayList<String> ids) {
        // The request is built with an empty string and then given the alternative ids through the
        // chained setIds, which returns the request itself.
        return booksListService.getBooksList(new AlternativesListRequest("").setIds(ids));
    }

    @Override
    public Subscription onSubscribe() {
        // combineLatest emits only after both requests have produced a value, pairing the latest
        // of each into a BookContent. For example, if details arrive first, nothing happens until
        // the alternatives arrive too. Errors from either stage go to the same error handler, and
        // the returned Subscription covers this chain.
        return Observable.combineLatest(bookDetails(id), bookAlternatives(id), new BookToData()).flatMap(new ShowBookDetails())
                .subscribe(new BookAlternatives(), getErrorHandler());
    }

    public void setBookDetails(BookDetails bookDetails) {
        this.bookDetails = bookDetails;
    }

    /**
     * Renders the details as a side effect inside flatMap, then passes only the alternatives
     * downstream to start the second request.
     */
    private class ShowBookDetails implements Func1<BookContent, Observable<Alternatives>> {
        @Override
        public Observable<Alternatives> call(BookContent bookContent) {
            setBookDetails(bookContent.bookDetails);
            detailsPresenter.presentContent(bookContent.bookDetails);
            showContent();
            return Observable.just(bookContent.alternatives);
        }
    }

    private class BookAlternatives implements Action1<Alternatives> {
        @Override
        public void call(Alternatives alternatives) {
            // Starts a separate request for the related books. Its result goes to the presenter's
            // AutoProductBooksData overload, and its errors go to the fragment's error handler.
            booksList(alternatives.getAlternatives()).subscribe(new Action1<AutoProductBooksData>() {
                @Override
                public void call(AutoProductBooksData data) {
                    detailsPresenter.presentContent(data);
                }
            }, getErrorHandler());
        }
    }

    /**
     * Static combiner for combineLatest. It only pairs its inputs and does no rendering.
     */
    private static class BookToData implements Func2<BookDetails, Alternatives, BookContent> {
        @Override
        public BookContent call(BookDetails details, Alternatives alternatives) {
            return new BookContent(details, alternatives);
        }
    }

    /**
     * Immutable pair that carries both results from combineLatest to ShowBookDetails.
     */
    private static class BookContent {

        private final BookDetails bookDetails;
        private final Alternatives alternatives;

        private BookContent(BookDetails details, Alternatives alternatives) {
            this.bookDetails = details;
            this.alternatives = alternatives;
        }
    }


}
