/*
 * Presents one book: its fields are injected through the host activity and it then registers on
 * the event bus. The inner presenter fills the title, the author and a single-image pager the
 * first time data arrives, and it resizes the gallery when the user drags vertically. A tap posts
 * an ImageClickEvent that comes back through the bus to onImageClickEvent, which opens the
 * full-screen image pager. clear() must be called to leave the bus again.
 */
package com.SelraTia.deals.ui.books;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.Blur;
import com.SelraTia.deals.data.model.books.BookInfo;
import com.SelraTia.deals.data.model.event.ImageClickEvent;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseAlertActivity;
import com.SelraTia.deals.ui.imagepager.ImagePagerActivity;
import com.SelraTia.deals.ui.misc.presenter.ImageClickedViewPresenter;
import com.SelraTia.deals.ui.pdp.pager.ImageFragmentAdapter;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.PixelsDpConverter;
import com.SelraTia.deals.util.Utils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookPresenter {

    @Inject AnalyticsProvider analyticsProvider;
    @Inject SharedPreferencesProvider sharedPreferencesProvider;
    @Inject Blur blur;
    @Inject
    Bus bus;

    private final ImageClickedViewPresenter<BookInfo> bookViewPresenter;

    private final Context context;
    private final FragmentManager fragmentManager;

    /**
     * The inner presenter is built before injection; its constructor needs only context, and it
     * reads the injected preferences later in doPresent. bus.register must follow inject because
     * bus is null until then.
     */
    public BookPresenter(View root, FragmentManager fragmentManager) {
        this.context = root.getContext();
        this.fragmentManager = fragmentManager;
        this.bookViewPresenter = new BookViewPresenter(root);
        BaseActivity activity = BaseActivity.get(this.context);
        activity.inject(this);
        bus.register(this);
    }

    class BookViewPresenter extends ImageClickedViewPresenter<BookInfo> {

        private boolean wasCreated;
        private boolean isLarge;

        @InjectView(R.id.book_overview_container) LinearLayout container;
        @InjectView(R.id.fragment_book_image_container) RelativeLayout galleryContainer;
        @InjectView(R.id.fragment_book_image_pager) ViewPager viewPager;
        @InjectView(R.id.fragment_book_title) TextViewRoboto title;
        @InjectView(R.id.fragment_book_author) TextViewRoboto author;

        private ImageFragmentAdapter fragmentAdapter;

        private List<String> list;

        private int originalSize;
        private int maxSize;
        private int newSize;
        private int screenHeight;

        private boolean isPulling;

        /**
         * Sizes are fixed once: originalSize is 211dp in pixels and maxSize is 89% of the screen
         * height minus 76dp; with a 2000px screen and 76dp equal to 200px, maxSize is 1780 - 200 =
         * 1580.
         */
        public BookViewPresenter(View root) {
            ButterKnife.inject(this, root);
            wasCreated = false;
            isLarge = false;
            Point screen = Utils.getScreenSize(context);
            screenHeight = screen.y;
            list = new ArrayList<String>();
            originalSize = PixelsDpConverter.convertYDpToPixel(211,
                    context);
            maxSize = (int) (screenHeight * 0.89) - PixelsDpConverter.convertYDpToPixel(76, context);
            newSize = 0;
            isPulling = false;
        }

        @Override
        protected void doPresent(BookInfo data) {
            // Only the first call fills the views and starts the alert; later calls with new data
            // change nothing.
            if (!wasCreated) {
                boolean isXHdpi = sharedPreferencesProvider.getSharedPreferences().getBoolean("is_xhdpi",false);
                // With the "is_xhdpi" preference set (default false), each "hdpi" in the image URL
                // becomes "xhdpi", so a URL already containing "xhdpi" becomes "xxhdpi". The
                // change is written back into data.
                if(isXHdpi) {
                    String imgURL = data.getImage();
                    imgURL = imgURL.replace("hdpi","xhdpi");
                    data.setImage(imgURL);

                }
                this.title.setText(data.getTitle());
                this.author.setText(data.getAuthor());
                // The list holds the one image; the adapter is made once and later only receives
                // the list again.
                this.list.add(data.getImage());
                if(fragmentAdapter == null) {
                    this.fragmentAdapter = new ImageFragmentAdapter(fragmentManager, list);
                    this.viewPager.setAdapter(fragmentAdapter);
                }else {
                    fragmentAdapter.setImagesList(list);
                }
                wasCreated = true;

                final GestureDetector gestureDetector = new GestureDetector(
                        context,
                        new MyGestureDetector());

                // The touch listener returns whatever the gesture detector returns, so the pager's
                // own handling depends on the callbacks below.
                viewPager.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View touchedView, MotionEvent event) {
                        return gestureDetector.onTouchEvent(event);
                    }
                });

                // Opens the alert activity with the book's alert data, once per presenter because
                // of wasCreated.
                BaseAlertActivity.start(context, data.getAlertDialogData());
            }
        }

        /**
         * The event reaches onImageClickEvent of this presenter and any other registered
         * subscriber.
         */
        private void sendEvent() {
            ImageClickEvent imageClickEvent = new ImageClickEvent();
            if(imageClickEvent != null) {
                bus.post(imageClickEvent);
            }
        }

        /**
         * Opens the image pager with a one-element list holding data.getImage(), the URL after any
         * xhdpi rewrite.
         */
        @Override
        public void imageClicked() {
            ArrayList<String> imageArray = new ArrayList<String>();
            imageArray.add(data.getImage());
            ImagePagerActivity.start(context, imageArray);
        }

        class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                sendEvent();
                return true;
            }

            /**
             * distanceY is positive when the finger moves up. Example: height 700 and distanceY
             * -30 gives 730, which is applied only if it lies strictly between originalSize and
             * maxSize; otherwise the height is left unchanged rather than clamped.
             */
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                isPulling = true;

                int currentHeight = galleryContainer.getHeight();

                ViewGroup.LayoutParams layoutParams = galleryContainer.getLayoutParams();

                newSize = (int) (currentHeight - distanceY);

                if(newSize > originalSize && newSize < maxSize) {
                    layoutParams.height = newSize;
                    galleryContainer.setLayoutParams(layoutParams);
                }

                return false;
            }

            /**
             * Returning true for the down event makes the touch listener consume it, so the pager
             * keeps sending this gesture's later events here.
             */
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

        }
    }

    /**
     * Delegates to the inner presenter, which shows content only on the first call.
     */
    public void presentContent(BookInfo data) {
        bookViewPresenter.present(data);
    }

    /**
     * BookFragment calls this in onDestroyView; without it the bus keeps a reference to this
     * presenter.
     */
    public void clear() {
        bus.unregister(this);
    }

    /**
     * Otto calls this for each ImageClickEvent posted while the presenter is registered.
     */
    @Subscribe
    public void onImageClickEvent(ImageClickEvent imageClickEvent) {
        bookViewPresenter.imageClicked();
    }
}
