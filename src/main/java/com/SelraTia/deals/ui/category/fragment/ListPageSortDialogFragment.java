package com.SelraTia.deals.ui.category.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.SelraTia.deals.data.model.categories.sort.SortOptions;
import com.SelraTia.deals.ui.base.SortDialogFragment;

/**
 * Sort dialog for list pages. When an option is picked, its value is stored in the fragment's own
 * arguments under "selected", and the result is reported as RESULT_OK.
 */
public class ListPageSortDialogFragment extends SortDialogFragment {

    /**
     * method provides creation instance of the dialog
     *
     * @param title        - dialog title
     * @param sortOptions  - sort options to be chosen
     * @param requestCode  - request code
     * @param categoryName - category name needed for selection
     * @return - created instance of the dialog fragment
     */
    public static ListPageSortDialogFragment createListPageSortDialogFragment(String title, SortOptions sortOptions, int requestCode, String categoryName) {
        Bundle bundle = createArguments(title, sortOptions, requestCode, categoryName);
        ListPageSortDialogFragment listPageSortDialogFragment = new ListPageSortDialogFragment();
        listPageSortDialogFragment.setArguments(bundle);
        return listPageSortDialogFragment;
    }

    @Override
    public void dismissDialog(int which) {
        super.dismissDialog(which);
        // This is written before onResult so the selection is already in the arguments when the
        // result goes out. which must be a valid index into the sort options list.
        getArguments().putString("selected", sortOptions.getSortOptions().get(which).getValue());
        onResult(Activity.RESULT_OK);
    }
}
