/*
 * Rebuilds everything on each setContent call. Visibility is decided from the book list, the title
 * is set, the container is emptied and refilled with one inflated ProductBoxBookView per book in
 * list order, and show all is shown and wired only when the link has a non-empty action. The
 * widget overload only unwraps the data, so both entry points follow the same rules.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.books.AutoProductBooksData;
import com.SelraTia.deals.data.model.categories.books.Book;
import com.SelraTia.deals.data.model.categories.books.WidgetAutoProductBooks;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.ProductBoxBookView;

import java.util.ArrayList;

/**
 * A titled list of book boxes, used for the home page books widget and for
 * the related books of a book page. "Show all" follows the data's list link and is hidden when
 * there is none. The view hides itself when there are no books.
 */
public class AutoProductBooksView extends BaseView {

    @InjectView(R.id.auto_product_books_view_title) TextView title;
    @InjectView(R.id.auto_product_books_view_show_all) TextView showAll;
    @InjectView(R.id.auto_product_books_view_container) LinearLayout container;

    public AutoProductBooksView(Context context) {
        super(context);
    }

    public AutoProductBooksView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(WidgetAutoProductBooks widget) {
        setContent(widget.getAutoProductBooksData());
    }

    /**
     * Null data, a null book list or an empty one hide the whole view.
     */
    public void setContent(final AutoProductBooksData data) {
        if (data == null || data.getBooks() == null || data.getBooks().isEmpty()) {
            setVisibility(GONE);
            return;
        }
        // Set back to visible explicitly, because an earlier call with no books may have hidden
        // the view.
        setVisibility(VISIBLE);
        title.setText(data.getTitle());

        // Emptied first, so a second call replaces the boxes instead of adding to them.
        container.removeAllViews();
        ArrayList<Book> books = data.getBooks();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < books.size(); i++) {
            // Inflated against the container for its layout params but not attached; addView below
            // attaches it.
            ProductBoxBookView bookView = (ProductBoxBookView) inflater.inflate(R.layout.product_box_book_view, container, false);
            bookView.setContent(books.get(i));
            // The last box gets no divider after it.
            if (i == books.size() - 1) {
                bookView.getDivider().setVisibility(GONE);
            }
            container.addView(bookView);
        }

        final SubcategoryLink link = data.getSubcategoryLink();
        if (link != null && link.getAction() != null && !link.getAction().isEmpty()) {
            showAll.setVisibility(VISIBLE);
            showAll.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set at click time on the link object the data holds, so the link carries the
                    // title shown above the list.
                    link.setCategoryName(data.getTitle());
                    LinkHandler.followLink(link, context);
                }
            });
        } else {
            // Hidden even if an earlier call had shown it; its old listener stays in place but
            // cannot be tapped while the view is gone.
            showAll.setVisibility(GONE);
        }
    }
}
