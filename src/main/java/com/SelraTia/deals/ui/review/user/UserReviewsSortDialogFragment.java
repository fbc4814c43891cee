package com.SelraTia.deals.ui.review.user;

import com.SelraTia.deals.ui.base.SortDialogFragment;

/**
 * Sort chooser for the user reviews list. The app names it only in ActivityScopedModule's
 * injects list; nothing creates it, so it adds nothing to SortDialogFragment.
 */
public class UserReviewsSortDialogFragment extends SortDialogFragment {
}
