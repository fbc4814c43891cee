package com.SelraTia.deals.ui.base;

/**
 * Abstract super-class implemented by fragments which will be
 * displayed on the TabLayoutActivity viewpager
 */
public abstract class TabLayoutFragment extends BaseFragment {
    /**
     * Text for this fragment's tab, read through the pager adapter's getPageTitle.
     */
    public abstract String getTitle();
}
