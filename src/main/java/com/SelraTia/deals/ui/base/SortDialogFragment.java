package com.SelraTia.deals.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.sort.SortLinkProvider;
import com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider;
import com.SelraTia.deals.data.model.categories.sort.SortOption;
import com.SelraTia.deals.data.model.categories.sort.SortOptions;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.ui.view.LinkDialogView;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Dialog listing sort options ("sort_options" argument) under a title ("title"). The option of
 * the sort in force is checked: the sort of the offline or recommended sellers link when the
 * "others" argument names one, else the sort of the current subcategory link. A pick calls
 * dismissDialog(position); subclasses apply it and report with onResult.
 */
public class SortDialogFragment extends DialogFragment implements LinkDialogView.DialogDismisser {

    public static final String TITLE = "title";
    public static final String SORT_OPTIONS = "sort_options";
    public static final String OTHERS = "others";
    public static final String REQUEST_CODE = "request_code";
    public static final String CATEGORY = "category";

    /**
     * Sorts of the seller lists that keep their own link.
     */
    public enum Others {
        OFFLINE, RECOMMENDED
    }

    @Inject
    protected SortLinkProvider sortLinkProvider;
    @Inject
    protected SubcategoryLinkProvider subcategoryLinkProvider;

    protected SortOptions sortOptions;

    protected static Bundle createArguments(String title, SortOptions sortOptions, int requestCode, String categoryName) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putParcelable(SORT_OPTIONS, sortOptions);
        bundle.putInt(REQUEST_CODE, requestCode);
        bundle.putString(CATEGORY, categoryName);
        return bundle;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        BaseActivity.get(activity).inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        sortOptions = getArguments().getParcelable(SORT_OPTIONS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinkDialogView linkDialogView = (LinkDialogView) inflater.inflate(R.layout.base_link_dialog, container, false);
        ArrayList<SortOption> options = sortOptions != null ? sortOptions.getSortOptions() : new ArrayList<SortOption>();
        linkDialogView.setContent(getArguments().getString(TITLE), options, this);
        Integer checkedPosition = getCheckedPosition(options);
        if (checkedPosition != null) {
            linkDialogView.setCheckedItem(checkedPosition);
        }
        return linkDialogView;
    }

    private Integer getCheckedPosition(ArrayList<SortOption> options) {
        String sort = getCurrentSort();
        for (int i = 0; i < options.size(); i++) {
            SortOption option = options.get(i);
            if (sort != null ? sort.equals(option.getValue()) : option.isChecked()) {
                return i;
            }
        }
        return null;
    }

    private String getCurrentSort() {
        Others others = (Others) getArguments().getSerializable(OTHERS);
        final SubcategoryLink[] link = new SubcategoryLink[1];
        if (others == Others.OFFLINE) {
            link[0] = sortLinkProvider.getOfflineSortLink();
        } else if (others == Others.RECOMMENDED) {
            link[0] = sortLinkProvider.getRecommendedSortLink();
        } else {
            // Read without blocking: a screen that never set a subcategory link leaves it null.
            subcategoryLinkProvider.observeSubcategoryLink().take(1).subscribe(new Action1<SubcategoryLink>() {
                @Override
                public void call(SubcategoryLink subcategoryLink) {
                    link[0] = subcategoryLink;
                }
            });
        }
        return link[0] != null ? link[0].getSort() : null;
    }

    /**
     * A row was picked: the dialog closes.
     */
    @Override
    public void dismissDialog(int position) {
        dismiss();
    }

    /**
     * Reports the result to whoever listens (see DialogResults).
     */
    protected void onResult(int resultCode) {
        DialogResults.report(this, REQUEST_CODE, resultCode);
    }
}
