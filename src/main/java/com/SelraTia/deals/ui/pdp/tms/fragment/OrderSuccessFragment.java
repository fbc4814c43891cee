/*
 * Shows the order success screen with the confirmation number read from the fragment arguments
 * under CONFIRM_NUMBER. onCreate stores the number, and onSubscribe writes it into the message and
 * shows content without starting any subscription. The options menu offers search.
 */
package com.SelraTia.deals.ui.pdp.tms.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.search.SearchActivity;

import rx.Subscription;

public class OrderSuccessFragment extends BaseFragment {

    public static final String CONFIRM_NUMBER = "CONFIRM_NUMBER";

    public static OrderSuccessFragment create() {
        return new OrderSuccessFragment();
    }

    @InjectView(R.id.fragment_tms_order_successful_below_text)
    TextView successfulMessage;

    private String orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is dereferenced without a check, so the fragment must be created with an
        // arguments bundle. A missing key leaves orderId null.
        if (getArguments().getString(CONFIRM_NUMBER) != null) {
            orderId = getArguments().getString(CONFIRM_NUMBER);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_tms_order_successful, container, false);
    }

    @Override
    public Subscription onSubscribe() {

        if (orderId != null) {
            // With orderId "A123" the text is the order_successful_below string followed by " Your
            // order number is: A123". Without a number the view keeps whatever text it had.
            String message = getActivity().getResources().getString(R.string.order_successful_below) + " Your order number is: " + orderId;
            successfulMessage.setText(message);
        }

        showContent();
        // Returning null means there is no subscription to cancel later.
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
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
}
