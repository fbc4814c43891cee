/*
 * Renders the book details screen by splitting the root view between two ViewPresenters, one for
 * the details and review and one for the related books. The fragment calls the matching
 * presentContent overload for each result. The book section draws only once per DetailsPresenter,
 * through the shared done flag, and the related section draws only while its container is still
 * empty. The review starts clamped to ten lines when it is longer than that, and the read-more
 * link switches it between clamped and full length.
 */
package com.SelraTia.deals.ui.books;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.books.BookDetails;
import com.SelraTia.deals.data.model.categories.books.AutoProductBooksData;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.pdp.adapter.TechnicalSpecListAdapter;
import com.SelraTia.deals.ui.view.homepage.AutoProductBooksView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

import javax.inject.Inject;

public class DetailsPresenter {

    // Book details are rendered only once per presenter
    private Boolean done = false;
    private final Context context;
    private final ViewPresenter<BookDetails> bookViewPresenter;
    private final ViewPresenter<AutoProductBooksData> booksListViewPresenter;
    @Inject
    AnalyticsProvider analyticsProvider;

    public DetailsPresenter(View view) {
        this.context = view.getContext();
        bookViewPresenter = new BookViewPresenter(view);
        booksListViewPresenter = new BookAlternativesViewPresenter(view);
        // Runs after both sub-presenters are built. It fills analyticsProvider from the activity's
        // object graph through DetailsPresenter$$InjectAdapter.
        BaseActivity.get(context).inject(this);
    }

    /**
     * Called with the details from ShowBookDetails in DetailsFragment. Which overload runs is
     * chosen at compile time from the argument type.
     */
    public void presentContent(BookDetails data) {
        bookViewPresenter.present(data);
    }

    /**
     * Called from DetailsFragment's BookAlternatives callback once the related book list arrives.
     */
    public void presentContent(AutoProductBooksData booksListData) {
        booksListViewPresenter.present(booksListData);
    }

    class BookAlternativesViewPresenter extends ViewPresenter<AutoProductBooksData> {

        @InjectView(R.id.fragment_book_similar_products)
        LinearLayout similarProducts;
        @InjectView(R.id.related_loader)
        ProgressBar relatedLoader;


        public BookAlternativesViewPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        protected void doPresent(AutoProductBooksData data) {
            // Draws only when the container has no children yet and there is at least one book.
            // For example, a second call with five books after a view was already added does
            // nothing, and an empty list leaves the loader visible.
            if (!(similarProducts.getChildCount() > 0) && data.getBooks() != null && !data.getBooks().isEmpty()) {
                relatedLoader.setVisibility(View.GONE);
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                // Passing similarProducts gives the new view its layout params, but attachToRoot
                // is false, so addView below attaches it exactly once.
                AutoProductBooksView autoProductBooksView = (AutoProductBooksView) layoutInflater.inflate(
                        R.layout.auto_product_books_view, similarProducts, false);
                // Overwrites the title on the data object itself before handing it to the view.
                data.setTitle("RELATED BOOKS");
                autoProductBooksView.setContent(data);
                similarProducts.addView(autoProductBooksView);
                similarProducts.setVisibility(View.VISIBLE);
            }
        }
    }

    class BookViewPresenter extends ViewPresenter<BookDetails> {
        @InjectView(R.id.fragment_book_details_container)
        LinearLayout detailsContainer;
        @InjectView(R.id.book_review_container)
        LinearLayout reviewContainer;
        @InjectView(R.id.fragment_book_key_details)
        LinearLayout bookKeyDetails;
        @InjectView(R.id.fragment_book_review)
        TextViewRoboto bookReview;
        @InjectView(R.id.fragment_book_review_read_more)
        TextViewRoboto readMore;

        private boolean expanded;

        public BookViewPresenter(View view) {
            ButterKnife.inject(this, view);
            expanded = false;
        }

        @Override
        protected void doPresent(BookDetails data) {
            // done lives on the outer presenter, so after the first call any later details, such
            // as a repeated combineLatest emission, are ignored.
            if (!done) {
                if (data.getKeyDetails() != null && !data.getKeyDetails().isEmpty()) {
                    // The adapter fills bookKeyDetails directly, so no reference to it is kept
                    // after this call.
                    TechnicalSpecListAdapter bookDetailsListAdapter = new TechnicalSpecListAdapter(context, bookKeyDetails);
                    bookDetailsListAdapter.initKeyItems(data.getKeyDetails());
                } else {
                    detailsContainer.setVisibility(View.GONE);
                }

                if (data.getReview() != null && !data.getReview().isEmpty()) {
                    bookReview.setText(data.getReview());
                    // Deferred with post so getLineCount runs after the text has been laid out and
                    // reflects the wrapped line count. For example, a review that wraps to
                    // fourteen lines shows readMore and is clamped to ten, while one that wraps to
                    // eight hides readMore.
                    bookReview.post(new Runnable() {
                        @Override
                        public void run() {
                            if (bookReview.getLineCount() <= 10) {
                                readMore.setVisibility(View.GONE);
                            } else {
                                readMore.setVisibility(View.VISIBLE);
                                bookReview.setMaxLines(10);
                                bookReview.setEllipsize(TextUtils.TruncateAt.END);
                            }
                        }
                    }
                    );
                } else {
                    reviewContainer.setVisibility(View.GONE);
                }
                // Set even when both sections were hidden, so empty details are also treated as
                // rendered.
                done = true;
            }
        }

        @OnClick(R.id.fragment_book_review_read_more)
        void onReadMoreClick() {
            // expanded starts false, which matches the ten-line clamp applied in doPresent. Each
            // click flips the state: collapsing restores the ten-line limit with an end ellipsis,
            // and expanding removes both.
            if (expanded) {
                readMore.setText(R.string.read_more_capital);
                bookReview.setMaxLines(10);
                bookReview.setEllipsize(TextUtils.TruncateAt.END);
                expanded = false;
            } else {
                readMore.setText(R.string.show_less_capital);
                bookReview.setMaxLines(Integer.MAX_VALUE);
                bookReview.setEllipsize(null);
                expanded = true;
            }
        }
    }
}
