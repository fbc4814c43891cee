/*
 * Shows a home-page widget of two side-by-side images, each opening its own link. prepareView
 * picks a Picasso instance, takes the first two entries of the widget's dual data, and loads each
 * image with a placeholder. It also sets click handlers that derive an analytics label from the
 * link type, send the event and follow the link. If either entry is missing, the whole view is
 * hidden. The two data fields hold the entries that the click handlers read later.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProvider;
import com.SelraTia.deals.data.model.categories.dual.DualData;
import com.SelraTia.deals.data.model.categories.dual.WidgetDualImage;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.CategoryLink;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.ResizableImageView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class DualImageView extends BaseView {

    @Inject
    CategoryStructureProvider categoryStructureProvider;

    @InjectView(R.id.dual_image_view_1)
    ResizableImageView image1;
    @InjectView(R.id.dual_image_view_2)
    ResizableImageView image2;

    @Inject
    AnalyticsProvider analyticsProvider;

    private DualData firstImageData;
    private DualData secondImageData;

    public DualImageView(Context context) {
        super(context);
    }

    public DualImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(WidgetDualImage data) {
        prepareView(data);
    }

    private void prepareView(WidgetDualImage dataItem) {
        Picasso picasso;
        // Inside MainActivity, the shared instance from MainActivity.Picasso.getInstance is used;
        // any other context falls back to Picasso.with.
        if (context instanceof MainActivity) {
            picasso = MainActivity.Picasso.getInstance(getContext());
        } else {
            picasso = Picasso.with(getContext());
        }

        // These are reset first so entries from an earlier call cannot survive when the new data
        // is shorter.
        firstImageData = null;
        secondImageData = null;
        // get(0) and get(1) throw on a list with fewer than two entries, and calling get on a null
        // list throws as well. The catch swallows either case, leaving the second field, or both,
        // null.
        try {
            firstImageData = dataItem.getDualData().get(0);
            secondImageData = dataItem.getDualData().get(1);
        } catch (Exception ex) {
            // fewer than two images: the widget is hidden below
        }

        if (firstImageData != null && secondImageData != null) {
            if (firstImageData != null) {
                // Image
                String img = firstImageData.getImage();
                // A null or empty URL skips loading, so the image view keeps whatever it already
                // shows.
                if (img != null && !img.isEmpty()) {
                    picasso.load(img).error(R.drawable.msp_holder).placeholder(R.drawable.msp_holder).into(image1);
                }
                image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        categoryStructureProvider.getCategoryStructure().getCategory();
                        String categoryName = "";
                        // The label depends on the action: pdp uses the Link id, list uses the
                        // SubcategoryLink category, and any action containing page uses the
                        // CategoryLink category. Any other action leaves the label empty. Each
                        // branch casts, so a link of a different class would make the cast throw.
                        if (firstImageData.getLink().getAction().equals("pdp"))
                            categoryName = ((Link) firstImageData.getLink()).getId();
                        else if (firstImageData.getLink().getAction().equals("list"))
                            categoryName = ((SubcategoryLink) firstImageData.getLink()).getCategory();
                        else if (firstImageData.getLink().getAction().contains("page"))
                            categoryName = ((CategoryLink) firstImageData.getLink()).getCategory();

                        analyticsProvider.sendEvent("Home Page", "Dual Image", "Dual Click First Image", categoryName);
                        LinkHandler.followLink(firstImageData.getLink(), context);
                    }
                });
            }

            if (secondImageData != null) {
                // Image
                String img = secondImageData.getImage();
                if (img != null && !img.isEmpty()) {
                    picasso.load(img).error(R.drawable.msp_holder).placeholder(R.drawable.msp_holder).into(image2);
                }
                image2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String categoryName = "";
                        categoryStructureProvider.getCategoryStructure().getCategory();
                        // The same label rules as the first image apply here, and the event is
                        // sent under the second-image name.
                        if (secondImageData.getLink().getAction().equals("pdp"))
                            categoryName = ((Link) secondImageData.getLink()).getId();
                        else if (secondImageData.getLink().getAction().equals("list"))
                            categoryName = ((SubcategoryLink) secondImageData.getLink()).getCategory();
                        else if (secondImageData.getLink().getAction().contains("page"))
                            categoryName = ((CategoryLink) secondImageData.getLink()).getCategory();

                        analyticsProvider.sendEvent("Home Page", "Dual Image", "Dual Click Second Image",categoryName);
                        LinkHandler.followLink(secondImageData.getLink(), context);
                    }
                });
            }
        } else {
            setVisibility(GONE);
        }
    }
}
