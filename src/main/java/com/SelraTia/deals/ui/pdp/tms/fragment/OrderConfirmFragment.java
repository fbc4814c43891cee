/*
 * Final form of the order flow, which collects email, name and, unless the shipping is pickup, an
 * address. TmsData comes from the fragment arguments. The email field shows a tick or cross after
 * each edit. onSubscribe hides the address block for pickup. The confirm button validates the
 * form, posts a TmsDeliveryRequest built from tmsData and its first store, and on a successful
 * response logs an analytics event and switches TmsActivity to the success screen. The request
 * subscription is cancelled in onDestroyView.
 */
package com.SelraTia.deals.ui.pdp.tms.fragment;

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

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.TmsDeliveryRequest;
import com.SelraTia.deals.data.api.server.model.TmsDeliveryStatus;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.api.server.service.tms.TmsStatusService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.TmsData;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.pdp.tms.TmsActivity;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class OrderConfirmFragment extends BaseFragment {
    public static final String TMS_DATA = "tms";

    @InjectView(R.id.fragment_tms_order_confirmation_edit_email)
    EditTextRoboto emailEdit;
    @InjectView(R.id.fragment_tms_order_confirmation_edit_name)
    EditTextRoboto nameEdit;
    @InjectView(R.id.fragment_tms_order_confirmation_edit_address)
    EditTextRoboto addressEdit;
    @InjectView(R.id.fragment_tms_order_confirmation_right_wrong)
    ImageView rightWrong;
    @InjectView(R.id.fragment_tms_order_confirmation_address_container)
    RelativeLayout addressContainer;
    @InjectView(R.id.fragment_tms_order_confirmation_red_box)
    TextViewRoboto redBox;

    @Inject
    TmsStatusService tmsStatusService;

    @Inject
    AnalyticsProvider analyticsProvider;

    private TmsData tmsData;

    private Subscription confirmSubscription;

    public static OrderConfirmFragment create() {
        return new OrderConfirmFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tmsData is set only when a TMS_DATA parcelable is present; onSubscribe and confirmClick
        // both read it.
        if(getArguments().getParcelable(TMS_DATA)!=null)
            tmsData = getArguments().getParcelable(TMS_DATA);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_tms_order_comfirmation, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (emailEdit.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+") && s.length() > 0) {
                    Picasso.with(getActivity()).load(R.drawable.icon_right).into(rightWrong);
                } else
                    Picasso.with(getActivity()).load(R.drawable.icon_wrong).into(rightWrong);
            }
        });
        emailEdit.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public Subscription onSubscribe() {
        // Hiding the container also makes detailsAvailable skip the address check. Returning null
        // leaves the base class no subscription to manage.
        if (tmsData.getShipping().equals("pickup"))
            addressContainer.setVisibility(View.GONE);
        showContent();
        return null;
    }

    @Override
    public void onDestroyView() {
        // Cancels an in-flight confirmation so its callbacks do not touch views after they are
        // gone.
        if (confirmSubscription != null)
            confirmSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_page, menu);
        final MenuItem searchMenuItem = menu.findItem(R.id.menu_search_page_search);
        // Returning true consumes the click after opening search.
        searchMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                SearchActivity.start(getActivity());
                return true;
            }
        });
    }

    @OnClick(R.id.fragment_tms_order_confirmation_button)
    void confirmClick() {
        // On failure only the red notice is shown and no request is made.
        if (detailsAvailable()){
            redBox.setVisibility(View.GONE);
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getString(R.string.connecting));
            progressDialog.show();
            // Only the first store in the delivery status is used.
            if(tmsData.getDeliveryStatus().getStores()!=null&&!tmsData.getDeliveryStatus().getStores().isEmpty()) {
                TmsDeliveryStatus.TmsStore tmsStore = tmsData.getDeliveryStatus().getStores().get(0);
                confirmSubscription = tmsStatusService.confirmOrder(new TmsDeliveryRequest(tmsData.getMinimalInfo().getId(), tmsData.getMinimalInfo().getSku(),
                        tmsData.getMinimalInfo().getMrp(), tmsData.getMinimalInfo().getPrice(), tmsData.getMobile(), tmsData.getPin(),
                        "false", tmsStore.getStoreId(), tmsStore.getInsertId(), tmsStore.getOrderId(), tmsStore.getStoreCode(),
                        tmsData.getShipping(), emailEdit.getText().toString(), nameEdit.getText().toString(), addressEdit.getText().toString()))
                        .doOnError(new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                progressDialog.dismiss();
                            }
                        })
                        .subscribe(new Action1<SuccessBaseResponse>() {
                            @Override
                            public void call(SuccessBaseResponse successBaseResponse) {
                                progressDialog.dismiss();
                                // An unsuccessful response only closes the dialog and leaves the
                                // user on the form.
                                if (successBaseResponse.isSuccess()) {
                                    analyticsProvider.sendEvent("TMS Delivery Confirm", tmsData.getShipping(),
                                            tmsData.getDeliveryStatus().getStores().get(0).getSku());
                                    ((TmsActivity) getActivity()).setFragmentAction(TmsActivity.ORDER_SUCCESS_FRAGMENT);
                                }
                            }
                        },getErrorHandler());
            }
        } else
            redBox.setVisibility(View.VISIBLE);
    }

    private boolean detailsAvailable(){
        // The form is complete when the email matches the same pattern as the live check, the name
        // is non-empty, and the address is non-empty unless its container is hidden. For example,
        // a pickup order with an empty address passes.
        return emailEdit.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")&&emailEdit.length()>0&&nameEdit.length()>0&&
                (addressContainer.getVisibility()==View.GONE||addressEdit.length()>0);
    }
}
