/*
 * Drives a seller section that shows recommended, online and offline sellers as three lists whose
 * headers act as tabs sharing one footer and one sort button. The constructor injects the
 * analytics provider, then builds one presenter per list plus a TabHandler, all bound to views
 * under the same root. presentContent passes a price table to the matching presenters and then
 * lets TabHandler auto-select the first visible header. Selecting a header sets the checked tab,
 * shows only that list, and moves the shared footer and sort listeners to that tab's presenter.
 * Footer logic reads the checked tab.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.categories.sort.SortOption;
import com.SelraTia.deals.data.model.categories.sort.SortOptions;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.data.model.price.table.PriceTable;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.pdp.OfflineSellersMapActivity;
import com.SelraTia.deals.ui.pdp.adapter.OfflineSellersListViewAdapter;
import com.SelraTia.deals.ui.pdp.adapter.OtherSellersListViewAdapter;
import com.SelraTia.deals.ui.pdp.adapter.RecommendedSellersListViewAdapter;
import com.SelraTia.deals.ui.pdp.fragment.OfflineSellersSortDialog;
import com.SelraTia.deals.ui.pdp.fragment.RecommendedSellersSortDialog;
import com.SelraTia.deals.ui.pdp.fragment.SellersSortDialog;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class OtherSellersPresenter {

    /**
     * Tab identifiers stored in TabHandler.checkedTab and compared against it by the footer logic;
     * they are plain ints, so comparing them with the boxed checked tab unboxes it.
     */
    private static int RECOMMENDED = 0, OTHER = 1, OFFLINE = 2;

    private final TabHandler tabHandler;

    /**
     * Set by the injection at the start of the constructor; package-visible so the injector in
     * this package can assign it. All nested presenters use it for click and sort events.
     */
    @Inject
    AnalyticsProvider analyticsProvider;

    private final RecommendedSellersViewPresenter recommendedSellersViewPresenter;
    private final OtherSellersViewPresenter otherSellersViewPresenter;
    private final OfflineSellersViewPresenter offlineSellersViewPresenter;
    private final FragmentManager fragmentManager;
    private final Context context;

    /**
     * Identifier passed to the offline sellers map screen; it stays null until presented content
     * supplies one.
     */
    private String id;

    public OtherSellersPresenter(View root, FragmentManager fragmentManager, Activity activity) {
        this.context = activity;
        this.fragmentManager = fragmentManager;
        // Must run before the nested presenters are built, because
        // RecommendedSellersViewPresenter's constructor hands analyticsProvider to its adapter,
        // which would otherwise receive null.
        BaseActivity.get(context).inject(this);

        otherSellersViewPresenter = new OtherSellersViewPresenter(root);
        offlineSellersViewPresenter = new OfflineSellersViewPresenter(root);
        recommendedSellersViewPresenter = new RecommendedSellersViewPresenter(root);
        // Assigned last, so no presenter may use tabHandler while it is being constructed; their
        // later footer logic reads its checked tab.
        tabHandler = new TabHandler(root);

        ButterKnife.inject(this, root);
    }

    /**
     * Clears every section before a new set of price tables. TabHandler forgets its checked tab
     * and its auto-selection, so the next presentContent picks a tab again, and each presenter
     * empties its list and hides the shared footer.
     */
    public void refresh() {
        tabHandler.refresh();
        otherSellersViewPresenter.refresh();
        offlineSellersViewPresenter.refresh();
        recommendedSellersViewPresenter.refresh();
    }

    /**
     * Shows an online table in both the online and recommended sections and keeps its id for the
     * map screen. checkTab runs last so it sees the header visibility the presenters have just
     * set.
     */
    public void presentContent(final PriceTable onlinePriceTable) {
        this.id = onlinePriceTable.getId();
        otherSellersViewPresenter.present(onlinePriceTable);
        recommendedSellersViewPresenter.present(onlinePriceTable);
        tabHandler.checkTab();
    }

    /**
     * For offline content the map id comes from the first store's mspid. When the store list is
     * empty the previous id is kept, or id stays null if none was ever set.
     */
    public void presentContent(final OfflinePriceTable offlinePriceTable) {
        if (offlinePriceTable.getStores().size() > 0) {
            this.id = offlinePriceTable.getStores().get(0).getMspid();
        }
        offlineSellersViewPresenter.present(offlinePriceTable);
        recommendedSellersViewPresenter.present(offlinePriceTable);
        tabHandler.checkTab();
    }


    /**
     * Each of the three sort methods forwards a sort id to one section's presenter, which logs it
     * and re-sorts that section's adapter.
     */
    public void sortOtherSellers(int sortById) {
        otherSellersViewPresenter.sort(sortById);
    }

    public void sortOfflineSellers(int sortById) {
        offlineSellersViewPresenter.sort(sortById);
    }

    public void sortRecommendedSellers(int sortById) {
        recommendedSellersViewPresenter.sort(sortById);
    }

    /**
     * Presents recommended sellers drawn from both online and offline price tables through one
     * adapter created in the constructor. dropped tracks the show-more toggle, and
     * existsRecommended remembers whether any table since the last refresh had recommended stores.
     */
    class RecommendedSellersViewPresenter {

        @InjectView(R.id.fragment_product_description_recommended_sellers_list)
        LinearLayout recommendedSellersList;

        @InjectView(R.id.fragment_product_description_recommended_sellers_header)
        TextViewRoboto header;

        @InjectView(R.id.fragment_product_description_sellers_footer)
        TextViewRoboto footer;

        @InjectView(R.id.fragment_product_description_other_sellers_sort_button)
        View sortButton;

        private RecommendedSellersListViewAdapter recommendedSellersViewAdapter;
        private boolean dropped = false;
        private boolean wasCreated = false;
        private boolean existsRecommended = false;

        public RecommendedSellersViewPresenter(View root) {

            ButterKnife.inject(this, root);

            recommendedSellersViewAdapter = new RecommendedSellersListViewAdapter(context,
                    recommendedSellersList, fragmentManager, analyticsProvider);
        }

        /**
         * Resets the flags and the adapter and removes the list's rows, so the next present starts
         * from an empty list.
         */
        public void refresh() {
            dropped = false;
            wasCreated = false;
            existsRecommended = false;

            recommendedSellersViewAdapter.reset();

            recommendedSellersList.removeAllViews();
            header.setVisibility(View.GONE);
            footer.setVisibility(View.GONE);
        }

        /**
         * Hands the table to the adapter, rebuilds its items and applies sort id 2, which is the
         * position of "relevance" in this section's sort codes; then recomputes header and footer.
         */
        public void present(PriceTable onlinePriceTable) {
            recommendedSellersViewAdapter.addPriceTable(onlinePriceTable);

            recommendedSellersViewAdapter.initItems();
            recommendedSellersViewAdapter.updateItems(2);

            setHeaderVisibility();
            setFooterVisibility();
        }

        /**
         * Runs the same steps for an offline table, so both overloads leave the list sorted the
         * same way.
         */
        public void present(OfflinePriceTable offlinePriceTable) {
            recommendedSellersViewAdapter.addPriceTable(offlinePriceTable);

            recommendedSellersViewAdapter.initItems();
            recommendedSellersViewAdapter.updateItems(2);

            setHeaderVisibility();
            setFooterVisibility();
        }

        /**
         * Called on each selection of the recommended tab. It first recomputes footer visibility,
         * then replaces the shared footer's click listener with one that toggles this list, so the
         * most recently selected tab owns the footer.
         */
        public void showMoreClicked() {
            setFooterVisibility();
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With 6 or fewer rows there is nothing to toggle and the click is ignored;
                    // for example, 7 rows toggle and 6 do not.
                    if (recommendedSellersViewAdapter.getSize() > 6) {
                        // The adapter receives the state as it was before toggling; the flag then
                        // flips, and the footer text and analytics event follow the new state, so
                        // dropped becoming true shows the show-less text.
                        if (dropped) {
                            recommendedSellersViewAdapter.setVisibility(dropped);
                            dropped = false;
                            footer.setText(context.getString(R.string.show_more_capital));
                            analyticsProvider.sendEvent("PDP", "Price Table", "Click Show Less", "RECOMMENDED");
                        } else {
                            recommendedSellersViewAdapter.setVisibility(dropped);
                            dropped = true;
                            footer.setText(context.getString(R.string.show_less_capital));
                            analyticsProvider.sendEvent("PDP", "Price Table", "Click Show More", "RECOMMENDED");
                        }
                    }
                }
            });
        }

        /**
         * Replaces the shared sort button's listener. Each click builds SortOptions by pairing
         * every label of sort_recommended_sellers with the code at the same position, then shows
         * the recommended sort dialog.
         */
        public void sortButtonClicked() {
            sortButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SortOptions sortOptions = new SortOptions();
                    String[] sortingBy = {"lth", "htl", "relevance"};
                    int i = 0;
                    // Labels and codes are matched only by order, and the label array must not be
                    // longer than the three codes, or sortingBy[i++] throws
                    // ArrayIndexOutOfBoundsException.
                    for (String s : context.getResources().getStringArray(R.array.sort_recommended_sellers)) {
                        sortOptions.getSortOptions().add(new SortOption(s, sortingBy[i++]));
                    }
                    RecommendedSellersSortDialog sortDialog = RecommendedSellersSortDialog.createSellerSortingDialogFragment(
                            context.getString(R.string.sort_by), sortOptions);
                    sortDialog.show(fragmentManager, "recommended_sellers_sort_fragment");
                }
            });
        }

        public boolean isDropped() {
            return dropped;
        }

        /**
         * Shows the header if this table or any earlier one since refresh had recommended stores.
         * existsRecommended records that, so a later table without such stores leaves the header
         * shown.
         */
        private void setHeaderVisibility() {
            if (existsRecommended || recommendedSellersViewAdapter.existsRecommendedStores()) {
                existsRecommended = true;
                header.setVisibility(View.VISIBLE);
            } else {
                header.setVisibility(View.GONE);
            }
        }

        /**
         * Acts only while the recommended tab is checked, leaving the shared footer to another
         * tab's presenter otherwise. The null test avoids unboxing a null checked tab. The footer
         * shows for more than 6 rows: 7 shows it, while 6 or 0 hide it.
         */
        private void setFooterVisibility() {
            if (tabHandler.getCheckedTab() != null && tabHandler.getCheckedTab() == RECOMMENDED) {
                if (recommendedSellersViewAdapter.getSize() == 0) {
                    footer.setVisibility(View.GONE);
                } else {
                    footer.setVisibility(recommendedSellersViewAdapter.getSize() > 6 ? View.VISIBLE : View.GONE);
                }
            }
        }

        /**
         * Sends the sort id as the analytics label, then asks the adapter to reorder its items by
         * that id.
         */
        public void sort(int sortById) {
            analyticsProvider.sendEvent("PDP", "Price Table", "Click Sort Recommended", String.valueOf(sortById));
            if (recommendedSellersViewAdapter != null) {
                recommendedSellersViewAdapter.updateItems(sortById);
            }
        }
    }

    /**
     * Presents online sellers from a single PriceTable. It builds its adapter on the first
     * doPresent after construction or refresh and ignores later tables until refresh clears
     * wasCreated.
     */
    class OtherSellersViewPresenter extends SortViewPresenter<PriceTable> {

        @InjectView(R.id.fragment_product_description_other_sellers_list)
        LinearLayout otherSellersList;

        @InjectView(R.id.fragment_product_description_other_sellers_header)
        TextViewRoboto header;

        @InjectView(R.id.fragment_product_description_sellers_footer)
        TextViewRoboto footer;

        @InjectView(R.id.fragment_product_description_other_sellers_sort_button)
        View sortButton;

        private OtherSellersListViewAdapter otherSellersListViewAdapter;
        private boolean dropped;
        private boolean wasCreated;

        public OtherSellersViewPresenter(View root) {

            ButterKnife.inject(this, root);

            dropped = false;
            wasCreated = false;
        }

        /**
         * Clearing wasCreated lets the next table build a fresh adapter, and resetting dropped
         * makes the footer text start at show more the next time the online tab is selected.
         */
        public void refresh() {
            dropped = false;
            wasCreated = false;
            otherSellersList.removeAllViews();
            header.setVisibility(View.GONE);
            footer.setVisibility(View.GONE);
        }

        @Override
        protected void doPresent(PriceTable onlinePriceTable) {
            // Only the first table after construction or refresh is used; later ones have no
            // effect.
            if (!wasCreated) {
                otherSellersListViewAdapter = new OtherSellersListViewAdapter(context,
                        onlinePriceTable.getLines(), onlinePriceTable.getId(), otherSellersList, fragmentManager);
                otherSellersListViewAdapter.initItems();

                String[] sortValue = new String[]{"lth", "htl", "phtl", "relevance"};
                List<String> list = Arrays.asList(sortValue);
                // Maps the table's default sort code to its position: "phtl" gives 2, "relevance"
                // gives 3, and a null or unknown code gives -1.
                int indexOf = list.indexOf(onlinePriceTable.getDefaultSort());

                // an unknown default sort falls back to the first option
                otherSellersListViewAdapter.updateItems(indexOf < 0 ? 0 : indexOf);

                // No rendered rows hides both header and footer. Otherwise the header shows, and,
                // only when the online tab is already checked, the footer shows for more than 6
                // rows. checkTab later reads this header visibility to decide whether the online
                // tab can be auto-selected.
                if (otherSellersList.getChildCount() == 0) {
                    header.setVisibility(View.GONE);
                    footer.setVisibility(View.GONE);
                } else {
                    header.setVisibility(View.VISIBLE);
                    if (tabHandler.getCheckedTab() != null && tabHandler.getCheckedTab() == OTHER) {
                        footer.setVisibility(otherSellersList.getChildCount() > 6 ? View.VISIBLE : View.GONE);
                    }
                }
                wasCreated = true;
            }
        }

        /**
         * Recomputes the footer from the row count and, when an adapter exists, takes over the
         * shared footer's click listener. Before any table has been presented the footer stays
         * hidden and its listener is unchanged.
         */
        public void showMoreClicked() {
            footer.setVisibility(View.GONE);
            if (otherSellersListViewAdapter != null) {
                footer.setVisibility(otherSellersList.getChildCount() > 6 ? View.VISIBLE : View.GONE);
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same toggle as in the recommended section, with the analytics label
                        // ONLINE; lists of 6 or fewer rows ignore the click.
                        if (otherSellersListViewAdapter.getSize() > 6) {
                            if (dropped) {
                                otherSellersListViewAdapter.setVisibility(dropped);
                                dropped = false;
                                footer.setText(context.getString(R.string.show_more_capital));
                                analyticsProvider.sendEvent("PDP", "Price Table", "Click Show Less", "ONLINE");
                            } else {
                                otherSellersListViewAdapter.setVisibility(dropped);
                                dropped = true;
                                footer.setText(context.getString(R.string.show_less_capital));
                                analyticsProvider.sendEvent("PDP", "Price Table", "Click Show More", "ONLINE");
                            }
                        }
                    }
                });
            }
        }

        /**
         * There are four codes here, so the sort_sellers label array may hold at most four
         * entries, each paired with the code at its position.
         */
        public void sortButtonClicked() {
            sortButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SortOptions sortOptions = new SortOptions();
                    String[] sortingBy = {"lth", "htl", "phtl", "relevance"};
                    int i = 0;
                    for (String s : context.getResources().getStringArray(R.array.sort_sellers)) {
                        sortOptions.getSortOptions().add(new SortOption(s, sortingBy[i++]));
                    }
                    SellersSortDialog sortDialog = SellersSortDialog.createSellerSortingDialogFragment(
                            context.getString(R.string.sort_by), sortOptions);
                    sortDialog.show(fragmentManager, "other_sellers_sort_fragment");
                }
            });
        }

        public boolean isDropped() {
            return dropped;
        }

        @Override
        public void sort(int sortById) {
            analyticsProvider.sendEvent("PDP", "Price Table", "Click Sort Online", String.valueOf(sortById));

            if (otherSellersListViewAdapter != null) {
                otherSellersListViewAdapter.updateItems(sortById);
            }
        }
    }

    /**
     * Presents offline stores from an OfflinePriceTable. It creates a new adapter on every
     * doPresent and sorts with id 0, the position of "lth" in its codes. Its show-more threshold
     * is 4 rows rather than 6.
     */
    class OfflineSellersViewPresenter extends SortViewPresenter<OfflinePriceTable> {

        @InjectView(R.id.fragment_product_description_offline_sellers_list)
        LinearLayout offlineSellersList;

        @InjectView(R.id.fragment_product_description_offline_sellers_header)
        TextViewRoboto header;

        @InjectView(R.id.fragment_product_description_sellers_footer)
        TextViewRoboto footer;

        @InjectView(R.id.fragment_product_description_other_sellers_sort_button)
        View sortButton;

        private OfflineSellersListViewAdapter offlineSellersListViewAdapter;
        private boolean dropped;
        private boolean wasCreated;

        public OfflineSellersViewPresenter(View root) {
            ButterKnife.inject(this, root);

            dropped = false;
        }

        /**
         * Only empties the list and hides the footer; unlike the other presenters it leaves its
         * flags and its header visibility untouched.
         */
        public void refresh() {
            offlineSellersList.removeAllViews();
            footer.setVisibility(View.GONE);
        }

        @Override
        protected void doPresent(OfflinePriceTable offlinePriceTable) {

            // A new adapter is made per call, so the field always refers to the adapter built for
            // the latest table.
            offlineSellersListViewAdapter = new OfflineSellersListViewAdapter(context,
                    offlinePriceTable, offlineSellersList, fragmentManager);
            offlineSellersListViewAdapter.initItems();
            offlineSellersListViewAdapter.updateItems(0);

            // No rows hides the footer. Otherwise the footer changes only while the offline tab is
            // checked, showing for more than 4 stores: 5 shows it and 4 hides it.
            if (offlineSellersList.getChildCount() == 0) {
                footer.setVisibility(View.GONE);
            } else if (tabHandler.getCheckedTab() != null && tabHandler.getCheckedTab() == OFFLINE) {
                footer.setVisibility(offlineSellersListViewAdapter.getSize() > 4 ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Takes over the shared footer when the offline tab is selected; while no adapter exists
         * the footer stays hidden.
         */
        public void showMoreClicked() {
            footer.setVisibility(View.GONE);
            if (offlineSellersListViewAdapter != null) {
                footer.setVisibility(offlineSellersListViewAdapter.getSize() > 4 ? View.VISIBLE : View.GONE);
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same toggle as the other sections, with a threshold of 4 rows and
                        // the analytics label NEAR BY.
                        if (offlineSellersListViewAdapter.getSize() > 4) {
                            if (dropped) {
                                offlineSellersListViewAdapter.setVisibility(dropped);
                                dropped = false;
                                footer.setText(context.getString(R.string.show_more_capital));
                                analyticsProvider.sendEvent("PDP", "Price Table", "Click Show Less", "NEAR BY");
                            } else {
                                offlineSellersListViewAdapter.setVisibility(dropped);
                                dropped = true;
                                footer.setText(context.getString(R.string.show_less_capital));
                                analyticsProvider.sendEvent("PDP", "Price Table", "Click Show More", "NEAR BY");
                            }
                        }
                    }
                });
            }
        }

        public void sortButtonClicked() {
            sortButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SortOptions sortOptions = new SortOptions();
                    // The sort_offline_sellers labels are paired by position with these four
                    // codes, so that array may hold at most four entries.
                    String[] sortingBy = {"lth", "htl", "dlth", "dhtl"};
                    int i = 0;
                    for (String s : context.getResources().getStringArray(R.array.sort_offline_sellers)) {
                        sortOptions.getSortOptions().add(new SortOption(s, sortingBy[i++]));
                    }
                    OfflineSellersSortDialog sortDialog = OfflineSellersSortDialog.createSellerSortingDialogFragment(
                            context.getString(R.string.sort_by), sortOptions);
                    sortDialog.show(fragmentManager, "offline_sellers_sort_fragment");
                }
            });
        }

        public boolean isDropped() {
            return dropped;
        }

        @Override
        public void sort(int sortById) {
            analyticsProvider.sendEvent("PDP", "Price Table", "Click Sort Near By", String.valueOf(sortById));
            if (offlineSellersListViewAdapter != null) {
                offlineSellersListViewAdapter.updateItems(sortById);
            }
        }
    }

    /**
     * Makes the three seller headers behave as tabs. It holds the checked tab, selects one
     * automatically once per refresh, and handles the map search bar. Its views are the same ones
     * the presenters bind, so its visibility and listener changes act on what they display.
     */
    class TabHandler {

        @InjectView(R.id.fragment_product_description_recommended_sellers_list)
        LinearLayout recommendedSellersList;

        @InjectView(R.id.fragment_product_description_other_sellers_list)
        LinearLayout otherSellersList;

        @InjectView(R.id.fragment_product_description_offline_sellers_list)
        LinearLayout offlineSellersList;

        @InjectView(R.id.fragment_product_description_recommended_sellers_header)
        TextViewRoboto recommendedSellersHeader;

        @InjectView(R.id.fragment_product_description_other_sellers_header)
        TextViewRoboto otherSellersHeader;

        @InjectView(R.id.fragment_product_description_offline_sellers_header)
        TextViewRoboto offlineSellersHeader;

        @InjectView(R.id.fragment_product_description_sellers_footer)
        TextViewRoboto footer;

        @InjectView(R.id.fragment_product_description_other_sellers_search_map_bar)
        View mapSearchBar;

        /**
         * wasSelected stops checkTab from auto-selecting again after a successful selection.
         * checkedTab stays null until a header is clicked or auto-selected.
         */
        private boolean wasSelected = false;
        private Integer checkedTab = null;

        /**
         * Hides all three lists and installs the header listeners. The recommended and online
         * headers start hidden and become visible only when their presenters find rows, which
         * controls both user clicks and checkTab.
         */
        public TabHandler(View root) {
            ButterKnife.inject(this, root);

            this.recommendedSellersList.setVisibility(View.GONE);
            this.otherSellersList.setVisibility(View.GONE);
            this.offlineSellersList.setVisibility(View.GONE);

            // Each header listener follows the same order. It sets checkedTab first, so the footer
            // logic in showMoreClicked sees the new tab. It then underlines the chosen header,
            // shows only its list, and syncs the footer text with that presenter's dropped state.
            // Finally it hands the shared footer and sort button to that presenter.
            this.recommendedSellersHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkedTab = RECOMMENDED;
                    clearBackground();
                    recommendedSellersHeader.setBackgroundDrawable(
                            context.getResources().getDrawable(R.drawable.red_border_bottom));
                    // The map search bar is shown only while the offline tab is selected.
                    mapSearchBar.setVisibility(View.GONE);
                    otherSellersList.setVisibility(View.GONE);
                    offlineSellersList.setVisibility(View.GONE);
                    recommendedSellersList.setVisibility(View.VISIBLE);
                    setShowMoreText(recommendedSellersViewPresenter.isDropped());
                    recommendedSellersViewPresenter.showMoreClicked();
                    recommendedSellersViewPresenter.sortButtonClicked();
                    analyticsProvider.sendEvent("PDP", "Price Table", "Click Recommended");
                }
            });

            this.otherSellersHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkedTab = OTHER;
                    clearBackground();
                    otherSellersHeader.setBackgroundDrawable(
                            context.getResources().getDrawable(R.drawable.red_border_bottom));
                    mapSearchBar.setVisibility(View.GONE);
                    offlineSellersList.setVisibility(View.GONE);
                    recommendedSellersList.setVisibility(View.GONE);
                    otherSellersList.setVisibility(View.VISIBLE);
                    setShowMoreText(otherSellersViewPresenter.isDropped());
                    otherSellersViewPresenter.showMoreClicked();
                    otherSellersViewPresenter.sortButtonClicked();
                    analyticsProvider.sendEvent("PDP", "Price Table", "Click Online");
                }
            });

            this.offlineSellersHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkedTab = OFFLINE;
                    clearBackground();
                    offlineSellersHeader.setBackgroundDrawable(
                            context.getResources().getDrawable(R.drawable.red_border_bottom));
                    otherSellersList.setVisibility(View.GONE);
                    recommendedSellersList.setVisibility(View.GONE);
                    offlineSellersList.setVisibility(View.VISIBLE);
                    mapSearchBar.setVisibility(View.VISIBLE);
                    setShowMoreText(offlineSellersViewPresenter.isDropped());
                    offlineSellersViewPresenter.showMoreClicked();
                    offlineSellersViewPresenter.sortButtonClicked();
                    analyticsProvider.sendEvent("PDP", "Price Table", "Click NearBy");
                }
            });

            recommendedSellersHeader.setVisibility(View.GONE);
            otherSellersHeader.setVisibility(View.GONE);
        }

        /**
         * Clears the selection so the next checkTab auto-selects again; header backgrounds, header
         * visibility and the map bar are left as they are.
         */
        public void refresh() {
            wasSelected = false;
            checkedTab = null;
            this.recommendedSellersList.setVisibility(View.GONE);
            this.otherSellersList.setVisibility(View.GONE);
            this.offlineSellersList.setVisibility(View.GONE);
        }

        /**
         * Prefers recommended, then online, then offline, clicking the first visible header.
         * performClick runs that header's listener, which already sets checkedTab. If no header is
         * visible, wasSelected stays false and a later presentContent tries again.
         */
        public void checkTab() {
            if (!wasSelected) {
                if (recommendedSellersHeader.getVisibility() == View.VISIBLE) {
                    recommendedSellersHeader.performClick();
                    wasSelected = true;
                    checkedTab = RECOMMENDED;
                } else if (otherSellersHeader.getVisibility() == View.VISIBLE) {
                    otherSellersHeader.performClick();
                    wasSelected = true;
                    checkedTab = OTHER;
                } else if (offlineSellersHeader.getVisibility() == View.VISIBLE) {
                    offlineSellersHeader.performClick();
                    wasSelected = true;
                    checkedTab = OFFLINE;
                }
            }
        }

        /**
         * dropped true selects the show-less text and false the show-more text, matching the
         * toggle in each presenter's footer listener.
         */
        private void setShowMoreText(final boolean dropped) {
            if (dropped) {
                footer.setText(context.getString(R.string.show_less_capital));
            } else {
                footer.setText(context.getString(R.string.show_more_capital));
            }
        }

        /**
         * Removes every header's underline so that only the header selected next carries it.
         */
        private void clearBackground() {
            this.recommendedSellersHeader.setBackgroundDrawable(null);
            this.otherSellersHeader.setBackgroundDrawable(null);
            this.offlineSellersHeader.setBackgroundDrawable(null);
        }

        public Integer getCheckedTab() {
            return checkedTab;
        }

        /**
         * Opens the offline sellers map for the last presented id, and does nothing while id is
         * null.
         */
        @OnClick(R.id.fragment_product_description_other_sellers_search_map_bar)
        public void onMapSearchBarClick() {
            if (id != null) {
                OfflineSellersMapActivity.start(context, id);
            }
        }
    }
}
