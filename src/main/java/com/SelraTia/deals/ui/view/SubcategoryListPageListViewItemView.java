/*
 * Shows one product entry in a subcategory list. setContent copies an Item's title, store, price
 * and save count into the injected views. It also picks a regular or extra-high-density image URL
 * from a stored preference and loads that image with Picasso. The item's link is kept so that
 * tapping the image follows it through LinkHandler. The view fields and sharedPreferencesProvider
 * must be filled in before setContent is called.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.alternatives.element.Item;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.CurrencyFormatter;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class SubcategoryListPageListViewItemView extends BaseView {
    @InjectView(R.id.subcategory_list_page_listview_item_like)
    ImageView itemLike;
    @InjectView(R.id.subcategory_list_page_listview_item_price)
    TextViewRoboto itemPrice;
    @InjectView(R.id.subcategory_list_page_listview_item_image)
    ImageView itemIcon;
    @InjectView(R.id.subcategory_list_page_listview_item_title)
    TextViewRoboto itemTitle;
    @InjectView(R.id.subcategory_list_page_listview_item_store)
    TextViewRoboto store;
    @InjectView(R.id.subcategory_list_page_listview_item_saves_number)
    TextViewRoboto savesNumber;

    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;

    /**
     * Replaced on every setContent call, so a click follows the link of the item shown last.
     */
    private BaseLink link;

    public SubcategoryListPageListViewItemView(Context context) {
        super(context);
    }

    public SubcategoryListPageListViewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(Item content) {
        prepareView(content);
    }

    private void prepareView(Item content) {
        id = content.getId();
        link = content.getLink();
        itemTitle.setText(content.getTitle());
        store.setText(content.getStore());
        String imageUrl = content.getImageList();
        // When the flag is missing, the default of false keeps the regular URL. When the flag is
        // true, the xhdpi URL replaces it even if that URL is null or empty, and the placeholder
        // branch below then handles it.
        if (sharedPreferencesProvider.getSharedPreferences().getBoolean("is_xhdpi",false)){ //if device = xhdpi
            imageUrl = content.getImageListXHDPI(); //get xhdpi image url
        }
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.with(context).load(imageUrl)
                    .fit().centerInside()
                    .error(R.drawable.msp_holder)
                    .placeholder(R.drawable.msp_holder)
                    .into(itemIcon);
        } else {
            // Cancelling first stops a load still pending for this ImageView from an earlier
            // setContent call, which could otherwise overwrite the placeholder later.
            Picasso.with(context).cancelRequest(itemIcon);
            itemIcon.setImageResource(R.drawable.msp_holder);
        }
        String temp = String.valueOf(CurrencyFormatter.formatIndia(content.getPrice().doubleValue()));
        itemPrice.setText(temp);
        savesNumber.setText(""+content.getSaves());
    }

    @OnClick(R.id.subcategory_list_page_listview_item_image)
    void onProductBoxImageClick() {
        LinkHandler.followLink(link,context);
    }
}
