/*
 * Fills the offline-store section of a product page. The outer presenter injects its analytics
 * field, then builds an inner view presenter whose views are bound by ButterKnife, and
 * presentContent hands that presenter the price table and store as one object. The inner presenter
 * sets brand, model, price, address, hours, card acceptance, stars, photos and the contact bar.
 * handleGoogleMap reads the record that doPresent stores, so doPresent must have run first. A
 * contact-bar tap opens a bottom dialog of dial buttons, and a photo tap opens a pager at that
 * photo.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.data.model.price.table.PriceTable;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.imagepager.ImagePagerActivity;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.utils.StarsLoader;
import com.SelraTia.deals.ui.view.ContactItem;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import javax.inject.Inject;

import org.lucasr.twowayview.TwoWayView;

public class OfflineSellerDetailsPresenter {
    private final ViewPresenter<OfflineInfoAndDetails> offlineViewPresenter;
    private final Context context;
    private PriceTable priceTable;
    private OfflinePriceTable.OfflineStore offlineStore;

    public OfflineSellerDetailsPresenter(View view, Activity activity) {
        super();
        // The view's context is the one every inner class uses for inflation, resources and
        // starting activities.
        context = view.getContext();
        // Fills analyticsProvider through the graph reached from the context's activity, by direct
        // field assignment, which is why the field is package-visible.
        BaseActivity.get(context).inject(this);
        offlineViewPresenter = new OfflineViewPresenter(view, activity);
    }

    /**
     * Set in the constructor and read only when the contact bar is tapped, to log the call event.
     */
    @Inject
    AnalyticsProvider analyticsProvider;

    /**
     * These fields are replaced on every call, but the inner presenter draws its views only the
     * first time. ContactsDialog lists the numbers it is given rather than reading offlineStore.
     */
    public void presentContent(PriceTable priceTable, OfflinePriceTable.OfflineStore offlineStore) {
        this.priceTable = priceTable;
        this.offlineStore = offlineStore;
        // The two values are wrapped together because ViewPresenter carries one data object per
        // call.
        offlineViewPresenter.present(new OfflineInfoAndDetails(priceTable, offlineStore));
    }

    /**
     * Forwards the map; the inner presenter sets up only the first map it gets, so later maps
     * passed here are left as they are.
     */
    public void handleGoogleMap(GoogleMap googleMap) {
        offlineViewPresenter.handleGoogleMap(googleMap);
    }

    /**
     * Pair with final fields that the inner presenter stores; it is non-static, so each instance
     * also refers to its outer presenter.
     */
    class OfflineInfoAndDetails {

        private final PriceTable priceTable;
        private final OfflinePriceTable.OfflineStore offlineStore;

        public OfflineInfoAndDetails(PriceTable priceTable, OfflinePriceTable.OfflineStore offlineStore) {
            this.priceTable = priceTable;
            this.offlineStore = offlineStore;
        }

        public OfflinePriceTable.OfflineStore getOfflineStore() {
            return offlineStore;
        }

        public PriceTable getPriceTable() {
            return priceTable;
        }
    }

    class OfflineViewPresenter extends ViewPresenter<OfflineInfoAndDetails> {

        @InjectView(R.id.fragment_offline_store_details_container)
        LinearLayout detailsContainer;

        @InjectView(R.id.product_brand)
        TextViewRoboto productBrand;

        @InjectView(R.id.product_name)
        TextViewRoboto productName;

        @InjectView(R.id.offline_store_name)
        TextViewRoboto storeName;

        @InjectView(R.id.offline_store_address)
        TextViewRoboto offlineStoreAddress;

        @InjectView(R.id.offline_store_best_price_value)
        TextViewRoboto priceValue;

        @InjectView(R.id.offline_store_best_price_currency)
        TextViewRoboto priceCurrency;

        @InjectView(R.id.open_timings)
        TextViewRoboto openTimings;

        @InjectView(R.id.offline_store_delivery_text)
        TextViewRoboto deliveryText;

        @InjectView(R.id.offline_store_total_rating)
        TextViewRoboto totalRating;

        @InjectView(R.id.offline_store_rating_star0)
        ImageView star0;
        @InjectView(R.id.offline_store_rating_star1)
        ImageView star1;
        @InjectView(R.id.offline_store_rating_star2)
        ImageView star2;
        @InjectView(R.id.offline_store_rating_star3)
        ImageView star3;
        @InjectView(R.id.offline_store_rating_star4)
        ImageView star4;

        @InjectView(R.id.fragment_offline_store_details_no_card_container)
        RelativeLayout noCardContainer;

        @InjectView(R.id.fragment_offline_store_details_card_accepted_container)
        RelativeLayout cardAcceptedContainer;

        @InjectView(R.id.offline_store_photos_parent)
        LinearLayout photosParentLayout;

        @InjectView(R.id.offline_store_photos_container)
        TwoWayView photosContainer;

        @InjectView(R.id.contact_bar_container)
        RelativeLayout contactBar;

        @InjectView(R.id.offline_seller_details_bottom_margin_view)
        View bottomMargin;

        /**
         * Set at the end of the first complete doPresent, so any later data is ignored.
         */
        private boolean wasCreated;

        /**
         * Makes handleGoogleMap a one-time setup in the same way.
         */
        private boolean mapWasCreated;

        /**
         * Null until the first doPresent. handleGoogleMap and onContactBarClick dereference it, so
         * a call to either before then throws a NullPointerException.
         */
        private OfflineInfoAndDetails offlineInfoAndDetails;

        private Activity activity;

        public OfflineViewPresenter(View view, Activity activity) {
            // Binds the views and the contact-bar click before any other setup; a missing id in
            // view throws here.
            ButterKnife.inject(this, view);
            this.activity = activity;
            wasCreated = false;
            mapWasCreated = false;
        }

        @Override
        protected void doPresent(OfflineInfoAndDetails data) {
            if (!wasCreated) {
                this.offlineInfoAndDetails = data;
                productBrand.setText(data.getPriceTable().getBrand());
                productName.setText(data.getPriceTable().getModel());
                // A null price becomes 0, and 0 counts as no price. For example, null or "0" shows
                // the not-available text and hides the currency label, while "1499" goes through
                // CurrencyFormatter.formatIndia. A non-numeric string makes Double.valueOf throw.
                double bestPriceValue = data.getOfflineStore().getPrice() != null ? Double.valueOf(data.getOfflineStore().getPrice()) : 0;
                if (bestPriceValue != 0) {
                    priceValue.setText(CurrencyFormatter.formatIndia(bestPriceValue));
                } else {
                    priceCurrency.setVisibility(View.GONE);
                    priceValue.setText(R.string.not_available);
                }
                // contains matches a 0 anywhere in the string: "0" hides the delivery note, while
                // "1" leaves it shown.
                if (data.getOfflineStore().getHomeDelivery().contains("0")) {
                    deliveryText.setVisibility(View.GONE);
                }
                storeName.setText(data.getOfflineStore().getStoreName());
                // Area and pincode are added only when the address is present. Address "A", area
                // "B" and pincode "C" give "A, B, C"; an empty area gives "A, C". With no address
                // the text is NA, even if an area exists.
                if (data.getOfflineStore().getAddress() != null && !data.getOfflineStore().getAddress().isEmpty()) {
                    String addressText = data.getOfflineStore().getAddress();
                    if (data.getOfflineStore().getArea() != null && !data.getOfflineStore().getArea().isEmpty()) {
                        addressText = addressText + ", " + data.getOfflineStore().getArea();
                    }
                    if (data.getOfflineStore().getPincode() != null && !data.getOfflineStore().getPincode().isEmpty()) {
                        addressText = addressText + ", " + data.getOfflineStore().getPincode();
                    }
                    offlineStoreAddress.setText(addressText);
                } else {
                    offlineStoreAddress.setText("NA");
                }
                // With an off day the text is the hours, a comma, the day and the closed string,
                // e.g. "9-9, Sun" followed by the closed text. Otherwise the hours alone are
                // shown, or NA when they are missing.
                if (data.getOfflineStore().getOffDay() != null && !data.getOfflineStore().getOffDay().isEmpty()) {
                    openTimings.setText(data.getOfflineStore().getHoursOfOperation() + ", " + data.getOfflineStore().getOffDay() + " " + context.getText(R.string.closed));
                } else {
                    if (data.getOfflineStore().getHoursOfOperation() != null && !data.getOfflineStore().getHoursOfOperation().isEmpty()) {
                        openTimings.setText(data.getOfflineStore().getHoursOfOperation());
                    } else {
                        openTimings.setText("NA");
                    }
                }
                // Exactly one of the two card containers is visible after this step.
                if (data.getOfflineStore().isCardsAccepted()) {
                    cardAcceptedContainer.setVisibility(View.VISIBLE);
                    noCardContainer.setVisibility(View.GONE);
                } else {
                    cardAcceptedContainer.setVisibility(View.GONE);
                    noCardContainer.setVisibility(View.VISIBLE);
                }
                // The five star views are passed in display order, star0 first, with the medium
                // star style taken from Constants.
                StarsLoader.loadStars(context, Double.valueOf(data.getOfflineStore().getRating()), Constants.mediumStars, new ImageView[]{star0, star1, star2, star3, star4});
                // Shows the rating count followed by the localized ratings word.
                totalRating.setText(data.getOfflineStore().getTotalRating() + " " + context.getText(R.string.ratings));
                // A missing or empty photo list hides the whole photo section instead of leaving
                // an empty strip.
                if (data.getOfflineStore().getPhotos() != null && !data.getOfflineStore().getPhotos().isEmpty()) {
                    photosContainer.setAdapter(new PhotoListAdapter(context, data.getOfflineStore().getPhotos()));
                } else {
                    photosParentLayout.setVisibility(View.GONE);
                }
                // Reads the stored field, which equals data at this point. With no numbers, the
                // contact bar and its bottom spacer are both hidden, so no tap can open an empty
                // dialog.
                if (offlineInfoAndDetails.getOfflineStore().getPhoneNumbers().isEmpty()) {
                    contactBar.setVisibility(View.GONE);
                    bottomMargin.setVisibility(View.GONE);
                }
                // Set only after every step above succeeds, so an exception leaves the flag false
                // and the next present tries again.
                wasCreated = true;
            }
        }

        @Override
        public void handleGoogleMap(GoogleMap googleMap) {
            if (!mapWasCreated) {
                // Centres the camera on the store without animation; CameraUpdateFactory.newLatLng
                // leaves the zoom level unchanged.
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.valueOf(offlineInfoAndDetails.getOfflineStore().getLatitude()), Double.valueOf(offlineInfoAndDetails.getOfflineStore().getLongitude()))));
                googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        // Returning true consumes marker taps, so the map skips its default
                        // centring and info window.
                        return true;
                    }
                });

                googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        // A tap anywhere on the map asks for navigation to the store, e.g.
                        // "google.navigation:q=1.5,2.5". setPackage limits the intent to the
                        // Google Maps app package.
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + offlineInfoAndDetails.getOfflineStore().getLatitude() + "," + offlineInfoAndDetails.getOfflineStore().getLongitude());
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        context.startActivity(mapIntent);
                    }
                });
                mapWasCreated = true;
            }
        }

        @OnClick(R.id.contact_bar_container)
        void onContactBarClick() {
            // Logs the tap with the price table id and the store id before the dialog is built.
            analyticsProvider.sendEvent("Call NonTrusted", "Buy Offline", offlineInfoAndDetails.getPriceTable().getId(), offlineInfoAndDetails.getOfflineStore().getStoreId());
            // The dialog gets the store's number list at tap time and builds its rows in onStart.
            // A new dialog is made on each tap.
            final ContactsDialog contactsDialog = new ContactsDialog(context, offlineInfoAndDetails.getOfflineStore().getPhoneNumbers());
            contactsDialog.show();
            // Lets a touch outside the dialog dismiss it.
            contactsDialog.setCanceledOnTouchOutside(true);

        }
    }

    /**
     * Full-width dialog anchored to the bottom of the screen. It lists each number as a row
     * followed by a divider, and tapping a row opens the dialer.
     */
    public class ContactsDialog extends AlertDialog {
        @InjectView(R.id.contacts_dialog_call_list_container)
        LinearLayout callListContainer;

        /**
         * Replaced by the constructor's list, so this initial value never reaches onStart through
         * the constructor path.
         */
        private ArrayList<String> contactNumbers = new ArrayList<>();
        private LinearLayout.LayoutParams params;
        private LinearLayout.LayoutParams dividerParams;

        /**
         * Private, but callable from the other classes nested in the same top-level class. The
         * layout params are built once and shared by every row and divider: rows fill the width
         * and wrap their height, and dividers are 1 pixel tall.
         */
        private ContactsDialog(Context context, ArrayList<String> contactNumbers) {
            super(context, R.style.FullWidthDialog);
            this.contactNumbers = contactNumbers;
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dividerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1);
        }

        @Override
        public void onStart() {
            // Rows are inserted at explicit indices, so two numbers give row, divider, row,
            // divider at positions 0 to 3, ahead of any children the container already had.
            // context here is the outer presenter's field, not the dialog's own context.
            if (!contactNumbers.isEmpty()) {
                int i = 0;
                for (String contactNumber:contactNumbers) {
                    // Inflating with a null root drops the layout params from the item XML, which
                    // is why explicit params are passed to addView below.
                    final ContactItem contactView = (ContactItem) LayoutInflater.from(context).inflate(R.layout.contact_item, null, false);
                    setContactItemParameters(contactView, contactNumber);

                    View divider = LayoutInflater.from(context).inflate(R.layout.divider, null);

                    callListContainer.addView(contactView, i, params);
                    i++;
                    callListContainer.addView(divider, i, dividerParams);
                    i++;

                }
            }
        }

        /**
         * Each listener captures its own number. ACTION_DIAL opens the dialer with "tel:" plus the
         * number filled in and does not place the call.
         */
        private void setContactItemParameters(ContactItem contactItem, final String contactNumber) {
            contactItem.setContent(contactNumber);
            contactItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + contactNumber));
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The content must be set before ButterKnife binds against the decor view, since
            // callListContainer lives in contacts_dialog. onCreate runs before onStart, so the
            // container is bound by the time the rows are added.
            setContentView(R.layout.contacts_dialog);
            ButterKnife.inject(this, getWindow().getDecorView());
            // Overrides the window size and gravity so the dialog spans the full width, wraps its
            // height and sits at the bottom.
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Backs the horizontal photo strip. Each cell loads its URL with Picasso, and tapping it opens
     * the image pager at that index.
     */
    public class PhotoListAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        private final Context context;
        private final Picasso picasso;
        private final ArrayList<String> photos;

        public PhotoListAdapter(Context context, ArrayList<String> photos) {
            this.context = context;
            this.photos = photos;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            picasso = Picasso.with(context);
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public String getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids come from each URL's hash code, so equal URLs share an id.
            return photos.get(position).hashCode();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when one is given; otherwise it inflates a new one into
            // parent without attaching it.
            convertView = createConvertView(convertView, parent, R.layout.offline_store_photo);
            PhotoViewHolder photoViewHolder = getPhotoViewHolder(convertView);
            String imageUrl = getItem(position);
            // Null or empty URLs skip the load. For other URLs, Picasso shows the placeholder
            // while loading and the same drawable if the load fails.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                picasso.load(imageUrl).fit().centerCrop().error(R.drawable.msp_holder).placeholder(R.drawable.msp_holder).into(photoViewHolder.image);
            }
            // A new listener replaces the old one on each bind, so a recycled cell opens the pager
            // at the index it now shows.
            final int currentPos = position;

            photoViewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the full list and the tapped index, so the pager can move between all
                    // of the store's photos.
                    ImagePagerActivity.start(context, photos, currentPos);
                }
            });
            return convertView;
        }

        private View createConvertView(View convertView, ViewGroup parent, int layout) {
            return convertView == null ? inflater.inflate(layout, parent, false) : convertView;
        }

        /**
         * The holder is created once per inflated cell and kept in its tag, so the ButterKnife
         * lookup runs only the first time a cell is used.
         */
        private PhotoViewHolder getPhotoViewHolder(View convertView) {
            PhotoViewHolder photoViewHolder;
            if (convertView.getTag() != null) {
                photoViewHolder = (PhotoViewHolder) convertView.getTag();
            } else {
                photoViewHolder = new PhotoViewHolder(convertView);
                convertView.setTag(photoViewHolder);
            }
            return photoViewHolder;
        }

        public class PhotoViewHolder {

            @InjectView(R.id.offline_store_image)
            ImageView image;

            Target target;

            PhotoViewHolder(View view) {
                // Binds image within this cell's view; a cell without offline_store_image throws
                // here.
                ButterKnife.inject(this, view);
            }
        }
    }
}
