/*
 * Collects a buyer's contact and delivery details for an order from an offline store and submits
 * them. onCreate reads the delivery type and quantity from the fragment arguments. When the type
 * is "pickup", onSubscribe hides the address and PIN sections, and detailsAvailable then skips
 * those fields. Text watchers mark the phone, email and PIN fields right or wrong as the user
 * types, and confirmClick repeats the same checks before sending a TrustedDeliveryRequest built
 * from the host TrustedSellersActivity's product data. The pending request and its progress dialog
 * are kept in fields so onDestroyView can cancel and dismiss them.
 */
package com.SelraTia.deals.ui.pdp.trusted.fragment;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.TrustedDeliveryRequest;
import com.SelraTia.deals.data.api.server.model.base.ConfirmationResponse;
import com.SelraTia.deals.data.api.server.service.tms.TmsStatusService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.pdp.trusted.TrustedSellersActivity;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class TrustedOrderConfirmFragment extends BaseFragment{
    /**
     * QUANTITY and DELIVERY_TYPE are read from the arguments in onCreate; CONFIRM_NUMBER carries
     * the order id in the bundle handed to the success fragment.
     */
    public final static String QUANTITY="QUANTITY";
    public final static String CONFIRM_NUMBER="CONFIRM_NUMBER";
    public final static String DELIVERY_TYPE = "DELIVERY_TYPE";
    public static TrustedOrderConfirmFragment create(){
        return new TrustedOrderConfirmFragment();
    }
    @Inject
    TmsStatusService tmsStatusService;

    @Inject
    AnalyticsProvider analyticsProvider;

    @InjectView(R.id.fragment_trusted_order_confirmation_right_wrong)
    ImageView rightWrong;
    @InjectView(R.id.fragment_trusted_order_confirmation_header_text)
    TextView headerText;

    @InjectView(R.id.fragment_trusted_order_confirmation_edit_address)
    EditTextRoboto addressEdit;
    @InjectView(R.id.fragment_trusted_order_confirmation_edit_contact_number)
    EditTextRoboto mobileEdit;
    @InjectView(R.id.fragment_trusted_order_page_right_contact_number_wrong)
    ImageView mobileRightWrong;
    @InjectView(R.id.fragment_trusted_order_confirmation_edit_email)
    EditTextRoboto emailEdit;
    @InjectView(R.id.fragment_trusted_order_confirmation_edit_name)
    EditTextRoboto nameEdit;
    @InjectView(R.id.fragment_trusted_order_confirmation_red_box)
    TextViewRoboto redBox;
    @InjectView(R.id.fragment_trusted_order_confirmation_address_container)
    RelativeLayout addressContainer;
    @InjectView(R.id.fragment_trusted_order_confirmation_pin_container)
    RelativeLayout pinContainer;
    @InjectView(R.id.fragment_trusted_order_confirmation_note)
    TextView deliveryNote;

    @InjectView(R.id.fragment_trusted_order_confirmation_page_edit_pin_code)
    EditTextRoboto pinEdit;
    @InjectView(R.id.fragment_trusted_order_confirmation_pin_right_wrong)
    ImageView pinRightWrong;

    /**
     * Stays null unless the arguments carry a delivery type; only the exact value "pickup" changes
     * the layout.
     */
    private String deliveryType;

    /**
     * Defaults to 1 when the arguments have no QUANTITY key, and is passed unchanged into the
     * request.
     */
    private int quantity=1;
    /**
     * Kept so onDestroyView can unsubscribe the pending confirmOrder call and stop its callbacks
     * from running against a destroyed view.
     */
    private Subscription confirmSubscription;
    private ProgressDialog confirmDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing delivery type leaves the field null, which onSubscribe treats like any type
        // other than pickup.
        if(getArguments().getString(DELIVERY_TYPE)!=null){
            deliveryType = getArguments().getString(DELIVERY_TYPE);
        }
        if(getArguments().containsKey(QUANTITY)){
            quantity = getArguments().getInt(QUANTITY,1);
        }
    }
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be set for onCreateOptionsMenu to be called, so that the search item appears.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_trusted_order_confirmation, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each watcher retests the whole field after every edit and loads icon_right or icon_wrong
        // into the icon beside it; the watchers set no icon before the first edit.
        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only exactly ten digits pass: "9876543210" shows the right icon, while "98765
                // 43210" or an eleven-digit number shows the wrong one.
                if(mobileEdit.getText().toString().matches("[0-9]{10}")&&(s.length()>0)) {
                    Picasso.with(getActivity()).load(R.drawable.icon_right).into(mobileRightWrong);
                }
                else
                    Picasso.with(getActivity()).load(R.drawable.icon_wrong).into(mobileRightWrong);

            }
        });
        mobileEdit.setTypeface(Typeface.DEFAULT);


        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(emailEdit.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")&&(s.length()>0)) {
                    Picasso.with(getActivity()).load(R.drawable.icon_right).into(rightWrong);
                }
                else
                    Picasso.with(getActivity()).load(R.drawable.icon_wrong).into(rightWrong);

            }
        });
        emailEdit.setTypeface(Typeface.DEFAULT);

        pinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only exactly six digits pass, such as "560001"; five or seven digits show the
                // wrong icon.
                if(pinEdit.getText().toString().matches("[0-9]{6}")&&(s.length()>0)) {
                    Picasso.with(getActivity()).load(R.drawable.icon_right).into(pinRightWrong);
                }
                else
                    Picasso.with(getActivity()).load(R.drawable.icon_wrong).into(pinRightWrong);

            }
        });
        pinEdit.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public Subscription onSubscribe() {
        // Comparing from the literal keeps a null deliveryType from throwing. For pickup, both the
        // address and PIN sections are hidden, and that is what lets detailsAvailable accept them
        // empty.
        if("pickup".equals(deliveryType)){
            addressContainer.setVisibility(View.GONE);
            pinContainer.setVisibility(View.GONE);
            headerText.setText(getActivity().getResources().getString(R.string.your_information));
            deliveryNote.setText(getActivity().getResources().getString(R.string.pickup_note));
        }
        // Returns no subscription; the confirm request is started only from confirmClick and is
        // tracked in confirmSubscription.
        showContent();
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_page, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.menu_search_page_search);
        // Returning true marks the click as handled once SearchActivity has been started.
        searchMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                SearchActivity.start(getActivity());
                return true;
            }
        });

    }

    @OnClick(R.id.fragment_trusted_order_confirmation_button)
    void confirmClick(){
        // Every check must pass before anything is sent; otherwise only the red box is shown, and
        // no dialog or request is created.
        if(detailsAvailable()) {
            redBox.setVisibility(View.GONE);

            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getString(R.string.connecting));
            progressDialog.show();
            // Stored so onDestroyView can dismiss the dialog if the view goes away before a
            // response arrives.
            confirmDialog = progressDialog;

            // The host activity must be a TrustedSellersActivity, since the product id, store,
            // category and title all come from it.
            final String id = ((TrustedSellersActivity) getActivity()).getId();
            final OfflinePriceTable.OfflineStore offlineStore = ((TrustedSellersActivity) getActivity()).getOfflineStore();
            final String productCategory = ((TrustedSellersActivity) getActivity()).getProductCategory();
            final String productTitle = ((TrustedSellersActivity) getActivity()).getProductTitle();
            // The request is sent only when the activity has an offline store.
            if (offlineStore != null) {
                // The base fragment's error handler is fetched before the call and is invoked from
                // the error callback after the dialog is dismissed.
                final Action1<Throwable> errorHandler = getErrorHandler();
                confirmSubscription = tmsStatusService.confirmOrder(
                        new TrustedDeliveryRequest(id, "true", offlineStore.getStoreId(), offlineStore.getPrice(),
                                emailEdit.getText().toString(), nameEdit.getText().toString(), mobileEdit.getText().toString(),
                                addressEdit.getText().toString(), deliveryType, quantity, productCategory, productTitle, pinEdit.getText().toString())
                )
                        .subscribe(new Action1<ConfirmationResponse>() {
                            @Override
                            public void call(ConfirmationResponse successConfirmResponse) {
                                progressDialog.dismiss();
                                // A response that is not a success only closes the dialog and
                                // leaves the user on this form. On success, an analytics event
                                // records the product id and store id, and the host switches to
                                // the order success fragment with the order id under
                                // CONFIRM_NUMBER.
                                if (successConfirmResponse.isSuccess()) {
                                    analyticsProvider.sendEvent("Order Confirmed", "Buy Offline", id, offlineStore.getStoreId());
                                    ((TrustedSellersActivity) getActivity()).setFragmentAction("ORDER_SUCCESS_FRAGMENT", getBundle(successConfirmResponse.getOrderId()));
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                progressDialog.dismiss();
                                errorHandler.call(throwable);
                            }
                        });
            }
        }
        else{
            redBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Repeats the watchers' checks and also requires a non-empty name. Because && binds tighter
     * than ||, the PIN clause reads "PIN section hidden, or PIN is six digits". The address clause
     * accepts any non-empty text unless its section is hidden. For example, with type "pickup", a
     * valid email, a name and a ten-digit phone are enough.
     */
    private boolean detailsAvailable(){
        return emailEdit.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")&&emailEdit.length()>0
                && nameEdit.length()>0
                && mobileEdit.getText().toString().matches("[0-9]{10}")&&mobileEdit.length()>0
                && (pinContainer.getVisibility()==View.GONE || pinEdit.getText().toString().matches("[0-9]{6}")&&pinEdit.length()>0)
                &&(addressContainer.getVisibility()==View.GONE||addressEdit.length()>0);
    }
    private Bundle getBundle(String orderId){
        Bundle bundle = new Bundle();
        bundle.putString(CONFIRM_NUMBER,orderId);
        return bundle;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops a late response from dismissing the dialog or switching fragments
        // after the view is gone. Both fields are nulled, so a second call does nothing.
        if (confirmSubscription != null) {
            confirmSubscription.unsubscribe();
            confirmSubscription = null;
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        super.onDestroyView();
    }

}
