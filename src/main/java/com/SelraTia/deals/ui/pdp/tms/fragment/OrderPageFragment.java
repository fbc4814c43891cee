/*
 * Shows a product's brand, title, price and image, and collects a 10-digit mobile number and a
 * 6-digit PIN code before checking delivery. onSubscribe listens to productInfoProvider, storing
 * and rendering each MinimalInfo. Text watchers mark each input right or wrong as the user types.
 * onProceedClick validates both inputs, calls tmsStatusService.checkStatus with the stored info
 * and the inputs, and opens AvailabilityDialog with the reply. The dialog's row clicks pass a
 * TmsData bundle to TmsActivity, so minimalInfo must already be set when proceed is pressed.
 */
package com.SelraTia.deals.ui.pdp.tms.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.TmsDeliveryRequest;
import com.SelraTia.deals.data.api.server.model.TmsDeliveryStatus;
import com.SelraTia.deals.data.api.server.service.tms.TmsStatusService;
import com.SelraTia.deals.data.logic.price.table.ProductInfoProvider;
import com.SelraTia.deals.data.model.TmsData;
import com.SelraTia.deals.data.model.price.MinimalInfo;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.pdp.tms.TmsActivity;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class OrderPageFragment extends BaseFragment {

    /**
     * Bundle key under which AvailabilityDialog stores the TmsData it passes to the confirmation
     * step.
     */
    public static final String TMS_DATA = "tms";

    public static OrderPageFragment create() {
        return new OrderPageFragment();
    }

    /**
     * Filled by the inject adapter; productInfoProvider feeds onSubscribe and tmsStatusService
     * serves the proceed check.
     */
    @Inject
    ProductInfoProvider productInfoProvider;

    @Inject
    TmsStatusService tmsStatusService;

    @InjectView(R.id.fragment_tms_order_page_product_brand)
    TextViewRoboto brand;

    @InjectView(R.id.fragment_tms_order_page_product_name)
    TextViewRoboto title;

    @InjectView(R.id.fragment_tms_order_page_best_price_value)
    TextViewRoboto price;

    @InjectView(R.id.fragment_tms_order_page_product_image)
    ImageView productImage;

    @InjectView(R.id.fragment_tms_order_page_edit_mobile)
    EditTextRoboto mobileEdit;

    @InjectView(R.id.fragment_tms_order_page_right_mobile_wrong)
    ImageView mobileRightWrong;

    @InjectView(R.id.fragment_tms_order_page_edit_pin_code)
    EditTextRoboto pinEdit;

    @InjectView(R.id.fragment_tms_order_page_right_pin_wrong)
    ImageView pinRightWrong;

    @InjectView(R.id.whole_container)
    View wholeContainer;

    @InjectView(R.id.fragment_tms_order_page_bottom_slider)
    View bottomContainer;

    @InjectView(R.id.fragment_tms_order_page_red_box)
    TextViewRoboto redBox;

    /**
     * Latest product info from the provider, read by both the delivery request and
     * AvailabilityDialog. It stays null until the first emission arrives.
     */
    private MinimalInfo minimalInfo;

    /**
     * Kept only so onDestroyView can stop a pending status check. Each valid proceed tap
     * overwrites it.
     */
    private Subscription statusSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is never invoked and the search item does not
        // appear.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_tms_order_page, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only exactly ten ASCII digits show the right icon. "9876543210" is right, while
                // "98765", "98765 43210" or an empty field show the wrong icon.
                if (mobileEdit.getText().toString().matches("[0-9]{10}") && s.length() > 0) {
                    Picasso.with(getActivity()).load(R.drawable.icon_right).into(mobileRightWrong);
                } else {
                    Picasso.with(getActivity()).load(R.drawable.icon_wrong).into(mobileRightWrong);
                }
            }
        });

        mobileEdit.setTypeface(Typeface.DEFAULT);

        pinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same check as the mobile field but with six digits. "560001" is right; "56000"
                // or "5600011" are wrong.
                if (pinEdit.getText().toString().matches("[0-9]{6}") && s.length() > 0) {
                    Picasso.with(getActivity()).load(R.drawable.icon_right).into(pinRightWrong);
                } else {
                    Picasso.with(getActivity()).load(R.drawable.icon_wrong).into(pinRightWrong);
                }
            }
        });

        pinEdit.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public Subscription onSubscribe() {
        // Each emission replaces minimalInfo, redraws the product header and switches from loading
        // to content. Errors go to the base error handler, and the subscription is returned to
        // onSubscribe's caller.
        return productInfoProvider
                .observeMinimalInfoWithPrevious()
                .subscribe(new Action1<MinimalInfo>() {

                    @Override
                    public void call(MinimalInfo minimalInfo) {
                        setMinimalInfo(minimalInfo);
                        presentContent(minimalInfo);
                        showContent();
                    }
                }, getErrorHandler());

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The search item opens SearchActivity and returns true, so the click counts as handled.
        inflater.inflate(R.menu.menu_search_page, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.menu_search_page_search);
        searchMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                SearchActivity.start(getActivity());
                return true;
            }
        });
    }

    private void setMinimalInfo(MinimalInfo minimalInfo) {
        this.minimalInfo = minimalInfo;
    }

    private void presentContent(MinimalInfo data) {

        final String imageUrl = data.getImage();
        // A null or empty URL skips loading and leaves the image view unchanged. A failed load
        // falls back to the msp_holder drawable, which also shows while loading.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.with(getActivity())
                    .load(imageUrl)
                    .fit()
                    .centerInside()
                    .error(R.drawable.msp_holder)
                    .placeholder(R.drawable.msp_holder)
                    .into(productImage);
        }

        brand.setText(data.getBrand());
        title.setText(data.getTitle());

        price.setText(CurrencyFormatter.formatIndia(Double.valueOf(data.getPrice())));
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops a late status reply from dismissing the progress dialog and opening
        // AvailabilityDialog after the view is gone.
        if (statusSubscription != null)
            statusSubscription.unsubscribe();
        super.onDestroyView();
    }

    @OnClick(R.id.fragment_tms_order_page_proceed_button)
    void onProceedClick() {

        // Valid input hides the red box and shows a progress dialog until the check answers.
        // Invalid input only shows the red box and sends no request.
        if (verifyMobileAndPin()) {

            redBox.setVisibility(View.GONE);

            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getString(R.string.checking));
            progressDialog.show();

            // The request carries id, SKU, MRP and price from minimalInfo, the typed mobile and
            // PIN, and the literal "true". On failure, doOnError dismisses the progress dialog
            // before getErrorHandler gets the error. On success the progress dialog is dismissed
            // and the reply opens AvailabilityDialog.
            statusSubscription = tmsStatusService
                    .checkStatus(new TmsDeliveryRequest(
                            minimalInfo.getId(),
                            minimalInfo.getSku(),
                            minimalInfo.getMrp(),
                            minimalInfo.getPrice(),
                            mobileEdit.getText().toString(),
                            pinEdit.getText().toString(),
                            "true"))
                    .doOnError(new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            progressDialog.dismiss();
                        }
                    })
                    .subscribe(new Action1<TmsDeliveryStatus>() {
                        @Override
                        public void call(TmsDeliveryStatus tmsDeliveryStatus) {
                            progressDialog.dismiss();
                            AvailabilityDialog availabilityDialog = new AvailabilityDialog(getActivity(), minimalInfo, tmsDeliveryStatus);
                            availabilityDialog.show();
                            availabilityDialog.setCanceledOnTouchOutside(true);
                        }
                    }, getErrorHandler());

        } else {
            redBox.setVisibility(View.VISIBLE);
        }

    }

    private boolean verifyMobileAndPin() {

        // Uses the same patterns as the watchers, so the icons and this check agree. "9876543210"
        // with "560001" passes, while a 9-digit mobile or a PIN containing a space fails.
        return (mobileEdit.length() > 0) && (mobileEdit.getText().toString().matches("[0-9]{10}"))
                && (pinEdit.length() > 0) && (pinEdit.getText().toString().matches("[0-9]{6}"));
    }

    /**
     * Non-static so that getBundle and the click handlers can reach the fragment's input fields
     * and getActivity(). It shows the first store from the status reply and offers four-hour
     * delivery or pickup.
     */
    public class AvailabilityDialog extends AlertDialog {

        @InjectView(R.id.tms_order_page_pickup_container)
        RelativeLayout pickupContainer;

        @InjectView(R.id.tms_order_page_4_hour_container)
        RelativeLayout fourHourContainer;

        @InjectView(R.id.tms_order_page_not_available_container)
        RelativeLayout pickupUnavailableContainer;

        @InjectView(R.id.tms_order_page_delivery_container)
        LinearLayout deliveryContainer;

        @InjectView(R.id.tms_order_page_slider_pickup_unavailable_text)
        TextViewRoboto unavailableText;

        @InjectView(R.id.tms_order_page_address_container)
        LinearLayout addressContainer;

        @InjectView(R.id.tms_order_page_address_text)
        TextViewRoboto addressText;

        /**
         * Both values are fixed at construction and copied into the TmsData bundle whichever row
         * is clicked.
         */
        private MinimalInfo minimalInfo;

        private TmsDeliveryStatus tmsDeliveryStatus;

        public AvailabilityDialog(Context context, MinimalInfo minimalInfo, TmsDeliveryStatus tmsDeliveryStatus) {

            // The FullWidthDialog style, together with the window attributes set in onCreate,
            // gives a full-width dialog anchored to the bottom.
            super(context, R.style.FullWidthDialog);
            this.minimalInfo = minimalInfo;
            this.tmsDeliveryStatus = tmsDeliveryStatus;
        }

        @Override
        public void onStart() {

            // onStart runs after onCreate has bound the views. A null or empty store list hides
            // the address and delivery sections and sets the unavailable message. Otherwise only
            // the first store is used.
            if (tmsDeliveryStatus.getStores() == null || tmsDeliveryStatus.getStores().isEmpty()) {
                addressContainer.setVisibility(View.GONE);
                deliveryContainer.setVisibility(View.GONE);
                unavailableText.setText(getActivity().getResources().getString(R.string.tms_unavailable));
            } else {

                TmsDeliveryStatus.TmsStore tmsStore = tmsDeliveryStatus.getStores().get(0);
                addressText.setText(tmsStore.getAddress());

                // Exactly one of the pickup row and the not-available row is visible, chosen by
                // the store's pickup flag.
                if (tmsStore.isPickupAvailable()) {
                    pickupContainer.setVisibility(View.VISIBLE);
                    pickupUnavailableContainer.setVisibility(View.GONE);
                } else {
                    pickupContainer.setVisibility(View.GONE);
                    pickupUnavailableContainer.setVisibility(View.VISIBLE);
                }

            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.tms_order_page_address);

            // Binding must follow setContentView; otherwise the ids would not be in the decor
            // view, findRequiredView would fail, and onStart would have no views.
            ButterKnife.inject(this, getWindow().getDecorView());

            // These attributes give the window wrap-content height, match-parent width and bottom
            // gravity after the content is set.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(lp);
        }

        @OnClick(R.id.tms_order_page_4_hour_container)
        void fourHourClick() {

            // Dismisses first, then asks TmsActivity to show the order confirmation fragment with
            // method "delivery". The cast fails if the host is not a TmsActivity.
            dismiss();
            ((TmsActivity) getActivity()).setFragmentAction("ORDER_CONFIRM_FRAGMENT", getBundle("delivery"));
        }

        @OnClick(R.id.tms_order_page_pickup_container)
        void pickupClick() {

            // Same as fourHourClick but passes method "pickup".
            dismiss();
            ((TmsActivity) getActivity()).setFragmentAction("ORDER_CONFIRM_FRAGMENT", getBundle("pickup"));
        }

        /**
         * Reads the mobile and PIN text from the fragment's fields at click time. Stores it under
         * TMS_DATA together with the chosen method, the product info and the delivery status.
         */
        private Bundle getBundle(String method) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(TMS_DATA, new TmsData(
                    mobileEdit.getText().toString(),
                    pinEdit.getText().toString(),
                    method,
                    minimalInfo,
                    tmsDeliveryStatus));
            return bundle;
        }
    }

}
