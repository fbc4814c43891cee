/*
 * Fills a home-page block with a title and up to six brand images, and each image opens its own
 * link when tapped. setContent hands the widget to prepareView, which copies the first six brand
 * items into six fields. For each item present, prepareView loads the image with Picasso using one
 * shared holder drawable and attaches a click listener. The injected view fields must be bound
 * before setContent runs. Images four to six sit in secondRow, which is hidden when the list has
 * three or fewer entries.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.brand.BrandDataItem;
import com.SelraTia.deals.data.model.categories.brand.WidgetManualBrand;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.ResizableImageView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.picasso.Picasso;

public class ManualBrandView extends BaseView {
	@InjectView(R.id.manual_brand_view_title)
	TextViewRoboto title;
	@InjectView(R.id.manual_brand_view_image1)
	ResizableImageView image1;
	@InjectView(R.id.manual_brand_view_image2)
	ResizableImageView image2;
	@InjectView(R.id.manual_brand_view_image3)
	ResizableImageView image3;
	@InjectView(R.id.manual_brand_view_image4)
	ResizableImageView image4;
	@InjectView(R.id.manual_brand_view_image5)
	ResizableImageView image5;
	@InjectView(R.id.manual_brand_view_image6)
	ResizableImageView image6;

	@InjectView(R.id.manual_brand_view_second_row)
	LinearLayout secondRow;

	/**
	 * Items behind image1 to image6. The click listeners read these fields at tap time, so a tap
	 * uses the item set by the most recent setContent call, not the one that attached the
	 * listener.
	 */
	private BrandDataItem firstImageData;
	private BrandDataItem secondImageData;
	private BrandDataItem thirdImageData;
	private BrandDataItem fourthImageData;
	private BrandDataItem fifthImageData;
	private BrandDataItem sixthImageData;

	public ManualBrandView(Context context) {
		super(context);
	}

	public ManualBrandView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setContent(WidgetManualBrand data) {
		prepareView(data);
	}

	private void prepareView(WidgetManualBrand widgetManualBrand) {
		title.setText(widgetManualBrand.getBrandData().getTitle());

		// Resetting first means a shorter list on a later call leaves no item from an earlier call
		// in the fields.
		firstImageData = null;
		secondImageData = null;
		thirdImageData = null;
		fourthImageData = null;
		fifthImageData = null;
		sixthImageData = null;

		// get throws once the index passes the list size, and the empty catch ends the filling
		// there. For example, with 4 items, fields one to four are set and five and six stay null.
		try {
			firstImageData = widgetManualBrand.getBrandData()
					.getBrandDataItems().get(0);
			secondImageData = widgetManualBrand.getBrandData()
					.getBrandDataItems().get(1);
			thirdImageData = widgetManualBrand.getBrandData()
					.getBrandDataItems().get(2);
			fourthImageData = widgetManualBrand.getBrandData()
					.getBrandDataItems().get(3);
			fifthImageData = widgetManualBrand.getBrandData()
					.getBrandDataItems().get(4);
			sixthImageData = widgetManualBrand.getBrandData()
					.getBrandDataItems().get(5);
		} catch (Exception e) {
		}

		if (firstImageData != null) {
			String path = firstImageData.getImage();
			// An empty path skips the image load but still gets the click listener below. path
			// must not be null, because equalsIgnoreCase is called on it.
			if (!path.equalsIgnoreCase("")) {
				// The same msp_holder drawable shows while the image loads and when loading fails.
				Picasso.with(context).load(path)
						.error(R.drawable.msp_holder)
						.placeholder(R.drawable.msp_holder).into(image1);
			}
			image1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					LinkHandler.followLink(firstImageData.getSubcategoryLink(),
							context);
				}
			});
		}

		if (secondImageData != null) {
			String path = secondImageData.getImage();
			if (!path.equalsIgnoreCase("")) {
				Picasso.with(context).load(path)
						.error(R.drawable.msp_holder)
						.placeholder(R.drawable.msp_holder).into(image2);
			}
			image2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					LinkHandler.followLink(
							secondImageData.getSubcategoryLink(), context);
				}
			});
		}

		if (thirdImageData != null) {
			String path = thirdImageData.getImage();
			if (!path.equalsIgnoreCase("")) {
				Picasso.with(context).load(path)
						.error(R.drawable.msp_holder)
						.placeholder(R.drawable.msp_holder).into(image3);
			}
			image3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					LinkHandler.followLink(
							thirdImageData.getSubcategoryLink(), context);
				}
			});
		}

		// The second row is chosen by list size, not by which fields are set. With exactly 3
		// items, secondRow is hidden. With 5 items, the row stays and only image4 and image5 get
		// content and listeners from this call.
		if (widgetManualBrand.getBrandData().getBrandDataItems().size() > 3) {
			if (fourthImageData != null) {
				String path = fourthImageData.getImage();
				if (!path.equalsIgnoreCase("")) {
					Picasso.with(context).load(path)
							.error(R.drawable.msp_holder)
							.placeholder(R.drawable.msp_holder)
							.into(image4);
				}
				image4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						LinkHandler.followLink(
								fourthImageData.getSubcategoryLink(), context);
					}
				});
			}

			if (fifthImageData != null) {
				String path = fifthImageData.getImage();
				if (!path.equalsIgnoreCase("")) {
					Picasso.with(context).load(path)
							.error(R.drawable.msp_holder)
							.placeholder(R.drawable.msp_holder)
							.into(image5);
				}
				image5.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						LinkHandler.followLink(
								fifthImageData.getSubcategoryLink(), context);
					}
				});
			}

			if (sixthImageData != null) {
				String path = sixthImageData.getImage();
				if (!path.equalsIgnoreCase("")) {
					Picasso.with(context).load(path)
							.error(R.drawable.msp_holder)
							.placeholder(R.drawable.msp_holder)
							.into(image6);
				}
				image6.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						LinkHandler.followLink(
								sixthImageData.getSubcategoryLink(), context);
					}
				});
			}
		} else {
			// GONE removes the row from layout as well as hiding it, so the block shrinks to a
			// single row.
			secondRow.setVisibility(View.GONE);
		}
	}
}
