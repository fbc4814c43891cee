package com.SelraTia.deals.ui.review.user;

import android.app.Activity;
import android.os.Bundle;

import com.SelraTia.deals.data.model.categories.sort.SortOptions;
import com.SelraTia.deals.ui.base.SortDialogFragment;

/**
 * Sort chooser for the user reviews list. The picked option's value is stored in the arguments
 * under "selected" and reported as RESULT_OK with the request code, so the listener can load the
 * reviews again with that sort.
 */
public class UserReviewsSortDialogFragment extends SortDialogFragment {

    public static final String SELECTED = "selected";

    public static UserReviewsSortDialogFragment createUserReviewsSortDialogFragment(String title, SortOptions sortOptions, int requestCode) {
        Bundle bundle = createArguments(title, sortOptions, requestCode, null);
        UserReviewsSortDialogFragment fragment = new UserReviewsSortDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void dismissDialog(int which) {
        super.dismissDialog(which);
        // Written before onResult so the listener finds the selection in the arguments.
        getArguments().putString(SELECTED, sortOptions.getSortOptions().get(which).getValue());
        onResult(Activity.RESULT_OK);
    }
}
