/*
 * Shows deals in a tabbed ViewPager, with one page per category key from a navigation list stored
 * as JSON in SharedPreferences, and a scrollable row of radio-button filters for the subcategories
 * of the current tab. onCreate loads that list, builds one list fragment per key and maps the
 * incoming SubcategoryLink onto a tab and an optional preselected subcategory. It then attaches a
 * subscription handler, which runs from onStart. When cached navigation info arrives, the handler
 * sets up the titles and builds the pager once. Switching pages rebuilds the filters from category
 * and restores that page's own selection, and clicking a filter resets the current page's list to
 * that subcategory. The fields category, subcategory and filters hold the current tab and
 * selection and are shared by all of these steps.
 */
package com.SelraTia.deals.ui.deals.subcategory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.service.deals.listpage.DealsService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.deals.SubcategoryDealPager;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.navigation.CategoryNavigationList;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.error.view.ErrorView;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.deals.subcategory.adapter.DealsPagerAdapter;
import com.SelraTia.deals.ui.deals.subcategory.fragment.DealsListPageFragment;
import com.SelraTia.deals.ui.view.RadioButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * As a subscriber, this activity's onSubscribe resubscribes every attached handler.
 */
public class DealSubcategoryActivity extends BaseActivity implements SingleSubscriptionHandler.Subscriber {

    public static final String DEAL_LIST_FRAGMENT = "DEAL_LIST_FRAGMENT";
    public static final String DEAL_GRID_FRAGMENT = "DEAL_GRID_FRAGMENT";

    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    SubcategoryLinkProvider subcategoryLinkProvider;
    @Inject
    DealsService service;
    @Inject
    NavigationInfoProvider navigationInfoProvider;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    Gson gson;

    @InjectView(R.id.toolbar_tabLayout)
    TabLayout tabLayout;

    /**
     * Set to this in onCreate.
     */
    private Context context;

    /**
     * Stays null until the cached navigation info arrives. Until then getDisplayName returns null
     * and updateTitle does nothing.
     */
    private HashMap<String, Info> navigationInfo;

    @InjectView(R.id.deals_filter_radiogroup)
    RadioGroup filtersGroup;
    @InjectView(R.id.deals_filter_scroller)
    HorizontalScrollView filterGroupScroller;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.deals_list_viewpager)
    ViewPager viewPager;
    private DealsPagerAdapter dealsPagerAdapter;
    private String category;
    /**
     * Maps each category key to its list of subcategory keys, and the map's iteration order gives
     * the tab order. It starts empty, so when no JSON is stored there are zero tabs and zero
     * fragments.
     */
    private LinkedHashMap<String, ArrayList<String>> dealsNavigationList = new LinkedHashMap<>();
    /**
     * Holds the category keys in map order. Index i is tab i and fragment i.
     */
    private ArrayList<String> subcategories;
    /**
     * Subcategory list of the current category, used to build the filter buttons. It is null when
     * the current category has no entry in the map.
     */
    private ArrayList<String> filters;
    /**
     * Never assigned here, yet onInfiniteEvent calls next on it.
     */
    SubcategoryDealPager pager;
    /**
     * Filter colors from resources, cycled by filter index.
     */
    private int[] colors;
    private SubcategoryLink subcategoryLink;
    /**
     * Parallel to subcategories: one fragment per category key.
     */
    private DealsListPageFragment[] dealsListPageFragments;
    /**
     * The selected filter. Null means the whole category is shown.
     */
    private String subcategory;
    private boolean wasCreated;

    /**
     * Passes the link and its source as extras. FLAG_ACTIVITY_NEW_TASK allows the call from a
     * context that is not an Activity.
     */
    public static void start(Context context, SubcategoryLink subcategoryLink) {
        Intent i = new Intent(context, DealSubcategoryActivity.class);
        i.putExtra("subcategory_link", subcategoryLink);
        i.putExtra("link_handler_source", subcategoryLink.getLinkSource());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Each handler is subscribed in onStart and unsubscribed in onStop. Because this is a set,
     * attaching the same handler twice keeps a single entry.
     */
    private final Set<SingleSubscriptionHandler> handlers = new HashSet<>();
    /**
     * Has this activity as its subscriber. The retry action resubscribes it when the pager has not
     * been built yet.
     */
    private final SingleSubscriptionHandler mainSubscriptionHandler = new SingleSubscriptionHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loadNavigationInfo and createFragments below use sharedPreferences, gson and service, so
        // these must already be set by the time this call returns.
        super.onCreate(savedInstanceState);

        loadNavigationInfo();
        // Must follow loadNavigationInfo, which fills subcategories. An empty list gives a
        // zero-length array.
        createFragments();
        subcategoryLink = getIntent().getParcelableExtra("subcategory_link");

        this.setContentView(R.layout.activity_deals_list);
        // Must come after setContentView, otherwise the views to bind do not exist yet.
        ButterKnife.inject(this);

        setRetryExecutor();

        context = this;

        // Same toolbar id as the bound field, set up as the support action bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarHandler(this.getSupportActionBar());
        // The action bar can be null, so each setting is guarded.
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarHandler.get().getActionBar().setDisplayShowTitleEnabled(true);
            actionBarHandler.get().getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }

        if (subcategoryLink.getCategoryName() != null) {
            setTitle(subcategoryLink.getCategoryName());
        }

        subcategoryLinkProvider.setSubcategoryLink(subcategoryLink);
        category = subcategoryLink.getCategory();

        colors = getResources().getIntArray(R.array.deals_filters);

        // A link to a subcategory is mapped to its parent category tab with that subcategory preselected
        int position = -1;
        // A category that is already a key is a top-level tab with no preselected filter. Example:
        // with {"a":["x","y"],"b":[…]} and a link category "x", the loop sets filters=["x","y"],
        // subcategory="x" and category="a", and position becomes the index of "a", which is 0.
        if (!dealsNavigationList.containsKey(category)) {
            for (String key : dealsNavigationList.keySet()) {
                ArrayList<String> values = dealsNavigationList.get(key);
                if (values.contains(category)) {
                    filters = values;
                    subcategory = category;
                    category = key;
                    position = subcategories.indexOf(category);
                    break;
                }
            }
        }

        if (subcategory != null) {
            // Stores the preselection on the fragment of the mapped tab. onPageSelected later
            // reads it back through getSelectedTag.
            dealsListPageFragments[position].setTag(subcategory);
        }

        // Nothing loads yet: this handler only subscribes when onStart iterates the handlers.
        // Errors go to the base error handler.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return navigationInfoProvider.getCached().subscribe(new Action1<HashMap<String, Info>>() {
                    @Override
                    public void call(HashMap<String, Info> data) {
                        // Must come before setupViewPager, because the tab labels and page titles
                        // come from getDisplayName, which needs navigationInfo.
                        setNavigationInfo(data);
                        // Later emissions only refresh the title, because setupViewPager builds
                        // the adapter only while it is null.
                        setupViewPager();
                    }
                }, getErrorHandler());
            }
        }));
    }

    /**
     * Each fragment gets the service and its category key. The retry action calls this again to
     * replace every fragment.
     */
    private void createFragments() {
        dealsListPageFragments = new DealsListPageFragment[subcategories.size()];
        for (int i = 0; i < subcategories.size(); i++) {
            dealsListPageFragments[i] = DealsListPageFragment.newInstance(service, subcategories.get(i));
        }
    }

    /**
     * Without stored JSON the map stays empty. subcategories is always rebuilt as a copy of the
     * keys in map order.
     */
    private void loadNavigationInfo() {
        String categoryNavigationListJson = sharedPreferences.getString("key_pref_category_navigation_list", null);
        if (categoryNavigationListJson != null) {
            CategoryNavigationList categoryNavigationList = gson.fromJson(categoryNavigationListJson, CategoryNavigationList.class);

            dealsNavigationList = categoryNavigationList.getNavigationList();
        }
        subcategories = new ArrayList<>();
        subcategories.addAll(dealsNavigationList.keySet());
    }

    /**
     * Builds the pager, tabs and listener once, guarded by the null adapter. The listener is set
     * before setupWithViewPager, and the tab texts are set afterwards because that call creates
     * the tabs.
     */
    private void setupViewPager() {
        if (dealsPagerAdapter == null) {
            dealsPagerAdapter = new DealsPagerAdapter(getSupportFragmentManager(), dealsListPageFragments);
            viewPager.setAdapter(dealsPagerAdapter);
            ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Each page has its own filter state. The category switches to the tab's key,
                    // the filter buttons are rebuilt, and the page's stored selection is restored;
                    // with no stored selection the filter row scrolls back to its start.
                    category = subcategories.get(position);
                    filters = dealsNavigationList.get(category);
                    setupFilters();
                    subcategory = dealsListPageFragments[position].getSelectedTag();
                    if (subcategory != null) {
                        selectFilter(subcategory);
                    }else if (filters != null && !filters.isEmpty()) {
                        filterGroupScroller.scrollTo(0, 0);
                    }
                    if(wasCreated) {
                        resetListPager(category);
                    }
                    setTitle(getDisplayName(category));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
            viewPager.setOnPageChangeListener(pageListener);
            tabLayout.setupWithViewPager(viewPager);
            // Keeps one page on each side of the current page alive.
            viewPager.setOffscreenPageLimit(1);
            tabLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                tabLayout.getTabAt(i).setText(getDisplayName(subcategories.get(i)));
            }
            // Opens on the tab mapped in onCreate.
            viewPager.setCurrentItem(subcategories.indexOf(category));
            // The pager reports no selection of the page that is already current (the first one),
            // so the listener is called for it here.
            if (viewPager.getCurrentItem() == 0) {
                pageListener.onPageSelected(0);
            }
            if (subcategory != null) {
                // Shows the preselected subcategory from the link on the opening page.
                resetListPager(subcategory);
            }
        }
    }

    /**
     * Rebuilds one button per filter, so button i matches filters.get(i). When filters is null the
     * previous buttons are left in place.
     */
    private void setupFilters() {
        if (filters != null) {
            filtersGroup.removeAllViews();
            for (int i = 0; i < filters.size(); i++) {
                RadioButton radioButton = createRadioButton(i);
                setRadioClick(radioButton);
                setRadioCheck(radioButton);
                filtersGroup.addView(radioButton, i);
            }
        }
    }

    /**
     * The color comes from the tag set in createRadioButton. Text turns white when checked and
     * goes back to the color otherwise, and the background is rebuilt in the same way as in
     * createRadioButton.
     */
    private void setRadioCheck(final RadioButton radioButton) {
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int color = (Integer) buttonView.getTag(R.string.key_deals_color);
                buttonView.setTextColor(isChecked ? Color.WHITE : color);

                StateListDrawable states = new StateListDrawable();
                GradientDrawable selectedBackgroundShape = (GradientDrawable) getResources().getDrawable(R.drawable.bg_deals_filter_selected);
                selectedBackgroundShape.setColor(color);
                GradientDrawable unselectedBackgroundShape = (GradientDrawable) getResources().getDrawable(R.drawable.bg_deals_filter_unselected);
                // A 1dp outline in the filter color marks the unselected state.
                unselectedBackgroundShape.setStroke(sizeInPx(1), color);
                states.addState(new int[]{android.R.attr.state_checked},
                        selectedBackgroundShape);
                states.addState(new int[]{-(android.R.attr.state_checked)},//a negated state id matches the unchecked state
                        unselectedBackgroundShape);
                buttonView.setBackgroundDrawable(states);
            }
        });
    }

    private void setRadioClick(final RadioButton radioButton) {
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton r = (RadioButton) v;
                // The subcategory key stored on the button by createRadioButton.
                final String subcategory = (String) r.getTag(R.string.key_deals_link);
                Animation anim = AnimationUtils.loadAnimation(DealSubcategoryActivity.this, R.anim.anim_deals_filter_radio);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Runs after the click has already been handled. The row scrolls only if
                        // this filter is still selected, so deselecting a filter leaves the scroll
                        // where it is.
                        if (subcategory.equals(dealsListPageFragments[viewPager.getCurrentItem()].getSelectedTag())){
                            final int index = filters.indexOf(subcategory);
                            filterGroupScroller.smoothScrollTo(getScrollValue(index), 0);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                r.startAnimation(anim);
                // Clicking the already selected filter deselects it and shows the whole category
                if (subcategory.equals(dealsListPageFragments[viewPager.getCurrentItem()].getSelectedTag())) {
                    filtersGroup.clearCheck();
                    dealsListPageFragments[viewPager.getCurrentItem()].setTag(null);
                    // With no filter, the list is reset to the current tab's category key, which
                    // shows the whole category.
                    resetListPager(subcategories.get(viewPager.getCurrentItem()));
                    DealSubcategoryActivity.this.subcategory = null;
                } else {
                    resetListPager(subcategory);
                    DealSubcategoryActivity.this.subcategory = subcategory;
                }
            }
        });
    }

    @NonNull
    private RadioButton createRadioButton(int i) {
        RadioButton radioButton = new RadioButton(this);
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = sizeInPx(12);
        lp.topMargin = sizeInPx(10);
        lp.bottomMargin = sizeInPx(10);
        radioButton.setLayoutParams(lp);
        int color = colors[i % colors.length];
        StateListDrawable states = new StateListDrawable();
        GradientDrawable selectedBackgroundShape = (GradientDrawable) getResources().getDrawable(R.drawable.bg_deals_filter_selected);
        selectedBackgroundShape.setColor(color);
        GradientDrawable unselectedBackgroundShape = (GradientDrawable) getResources().getDrawable(R.drawable.bg_deals_filter_unselected);
        unselectedBackgroundShape.setStroke(sizeInPx(1), color);
        states.addState(new int[]{android.R.attr.state_checked},
                selectedBackgroundShape);
        states.addState(new int[]{-(android.R.attr.state_checked)},//a negated state id matches the unchecked state
                unselectedBackgroundShape);
        radioButton.setBackgroundDrawable(states);
        radioButton.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
        radioButton.setTextSize(10);
        radioButton.setTextColor(color);
        radioButton.setText(getDisplayName(filters.get(i)));
        radioButton.setTag(R.string.key_deals_link, filters.get(i));
        radioButton.setTag(R.string.key_deals_color, color);
        return radioButton;
    }

    /**
     * Converts dp to px using the display density and truncates. Example: density 1.5 turns 12dp
     * into 18px and 1dp into 1px.
     */
    private int sizeInPx(int sizeInDP) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDP, getResources().getDisplayMetrics());
    }

    /**
     * Acts only on the fragment of the page currently shown.
     */
    public void resetListPager(String subcategory) {
        dealsListPageFragments[viewPager.getCurrentItem()].resetListPager(subcategory);
    }

    public void selectFilter(String subcategory) {
        this.subcategory = subcategory;
        // Deferred to a later pass of the main looper, so it works with the buttons that
        // setupFilters has just added. It reads this.subcategory when it runs. If the key is not
        // in filters, the index is -1, getChildAt returns null, nothing is checked, and
        // getScrollValue(-1) gives 0.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                final int index = filters.indexOf(DealSubcategoryActivity.this.subcategory);
                RadioButton r = (RadioButton) filtersGroup.getChildAt(index);
                if (r != null) {
                    r.setChecked(true);
                    r.requestFocus();
                }
                filterGroupScroller.scrollTo(getScrollValue(index), 0);
            }
        });

    }

    /**
     * Scrolls so the button before the target sits at the left edge, including its 12dp left
     * margin. Example: index 0 gives 0, and index 3 gives the left of button 2 minus 12dp. A
     * missing button also gives 0.
     */
    private int getScrollValue(int index) {
        int position = 0;
        if (index > 0) {
            RadioButton r = (RadioButton) filtersGroup.getChildAt(index - 1);
            if (r != null) {
                position = r.getLeft() - sizeInPx(12);
            }
        }
        return position;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (category != null) {
            analyticsProvider.sendScreenName("Subcategory List Page", category);
        }

        // The try encloses the whole loop, so one failing handler stops the handlers after it from
        // subscribing.
        try {
            for (SingleSubscriptionHandler handler : handlers) {
                handler.subscribe();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        for (SingleSubscriptionHandler handler : handlers) {
            handler.unsubscribe();
        }
    }

    public void attach(SingleSubscriptionHandler handler) {
        handlers.add(handler);
    }

    public void detach(SingleSubscriptionHandler handler) {
        handlers.remove(handler);
    }

    protected void onUpPresses() {
        // When this activity is the root of its task and shouldGoToMainActivity agrees,
        // CategoryActivity is started before finishing. Otherwise this just finishes.
        if (this.isTaskRoot() && shouldGoToMainActivity()) {
            CategoryActivity.start(this);
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the Up button enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            onUpPresses();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    public void onInfiniteEvent(InfiniteEvent event) {
        pager.next();
    }

    /**
     * Refreshes the title as soon as new info is stored.
     */
    protected void setNavigationInfo(HashMap<String, Info> navigationInfo) {
        this.navigationInfo = navigationInfo;

        updateTitle();
    }

    /**
     * Example: an Info with category display "Shoes" and parent display "home" gives the title
     * "Shoes" with the subtitle "HOME". An empty parent display gives a plain title, and a null
     * category display gives an empty title.
     */
    protected void updateTitle() {
        if (navigationInfo != null) {
            Info info = navigationInfo.get(category);
            if (info != null) {
                if (actionBarHandler.get().getActionBar() != null) {
                    actionBarHandler.get().getActionBar().setDisplayShowTitleEnabled(true);
                }

                String displayCategory = "";
                if (info.getCategoryDisplay() != null) {
                    displayCategory = info.getCategoryDisplay();
                }

                String displaySubtitle = null;
                if (info.getParentDisplay() != null && !info.getParentDisplay().isEmpty()) {
                    displaySubtitle = info.getParentDisplay().toUpperCase();
                }

                if (displaySubtitle != null) {
                    setTitleWithSubtitle(displayCategory, displaySubtitle);
                } else {
                    setTitle(displayCategory);
                }
            }

        }
    }

    /**
     * Returns the display name only when the entry's own category equals the key, ignoring case.
     * Otherwise, and before navigation info arrives, it returns null.
     */
    public String getDisplayName(String category) {
        if (navigationInfo != null) {
            Info info = navigationInfo.get(category);
            if (info != null) {
                if (info.getCategory().equalsIgnoreCase(category)) {
                    return info.getCategoryDisplay();
                }
            }
        }
        return null;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu.
        getMenuInflater().inflate(R.menu.menu_default, menu);
        return true;
    }

    /**
     * Resubscribes every attached handler. The returned Subscription does nothing on unsubscribe
     * and always reports it is still subscribed, because the real subscriptions belong to the
     * handlers.
     */
    @Override
    public Subscription onSubscribe() {
        try {
            for (SingleSubscriptionHandler handler : handlers) {
                handler.resubscribe();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {

            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    /**
     * Installs the retry action on the activity returned by BaseActivity.get.
     */
    protected void setRetryExecutor() {
        BaseActivity baseActivity = BaseActivity.get(this);
        baseActivity.setRetryExecutor(new ErrorView.RetryExecutor() {
            @Override
            public void retry() {
                // The pager has not been built yet, so the first load is requested again.
                if (dealsPagerAdapter == null) {
                    mainSubscriptionHandler.resubscribe();
                    return;
                }
                int currentPos = viewPager.getCurrentItem();
                // The adapter is removed before the fragments are swapped and then set again, so
                // the pager drops the old pages. The new fragments carry no selection, so the
                // current subcategory is applied again after the previous page is restored.
                viewPager.setAdapter(null);
                createFragments();
                dealsPagerAdapter.setFragments(dealsListPageFragments);
                viewPager.setAdapter(dealsPagerAdapter);
                viewPager.setCurrentItem(currentPos);
                if (subcategory != null) {
                    resetListPager(subcategory);
                }
            }
        });
    }
}
