/*
 * Binds a RecyclerView for one top-ten list: position 0 is a header built from the Top10Link, and
 * each later position shows a Top10Item in a Top10AutomatedView. The header layout depends on the
 * link's response. One list gets a compact header, and more lists get a header with a cover image
 * sized to the screen. The list's accent color travels as a decimal string in the link's message
 * field. It is parsed both for the header title background and for each item view.
 */
package com.SelraTia.deals.ui.subcategories.top10.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.top10.Top10Item;
import com.SelraTia.deals.data.model.top10.link.Top10Link;
import com.SelraTia.deals.ui.view.CircleImageView;
import com.SelraTia.deals.ui.view.Top10AutomatedView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Top10ItemsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shown as the author name when the link has no user.
     */
    private static final String LIST_TAG = "Based on popularity";
    private static final int TYPE_HEADER_SINGLE = 1;
    private static final int TYPE_HEADER_MULTIPLE = 2;
    private static final int TYPE_ITEM = 3;

    /**
     * Holds only items; the adapter adds one row for the header, so adapter position p shows index
     * p-1.
     */
    private final ArrayList<Top10Item> top10Items;
    private Top10Link top10Link;
    private Context mContext;

    public Top10ItemsListAdapter(final Top10Link top10Link, final ArrayList<Top10Item> top10Items, Context mContext) {
        this.top10Link = top10Link;
        this.top10Items = top10Items;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder holder;
        View v;
        if (viewType == TYPE_HEADER_SINGLE) {
            v = LayoutInflater.
                    from(parent.getContext()).
                    inflate(R.layout.top_ten_single_list_header, parent, false);
            holder = new VHSingleHeader(v);
        } else if (viewType == TYPE_HEADER_MULTIPLE) {
            v = LayoutInflater.
                    from(parent.getContext()).
                    inflate(R.layout.top_ten_list_header, parent, false);
            holder = new VHHeader(v);
        } else if (viewType == TYPE_ITEM) {
            v = LayoutInflater.
                    from(parent.getContext()).
                    inflate(R.layout.top_ten_items_automated, parent, false);
            holder = new VHItem(v);
        } else {
            // Reached only if getItemViewType returned something other than the three type
            // constants.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VHSingleHeader) {
            VHSingleHeader VHheader = (VHSingleHeader) holder;
            String userImage = top10Link.getUserImage();
            // An empty avatar URL becomes null so Picasso shows the placeholder without fetching,
            // and the border width drops to 0.
            if (userImage.isEmpty()) {
                userImage = null;
                VHheader.authorImage.setBorderWidth(0);
            }
            Picasso.with(mContext).
                    load(userImage).
                    centerInside().
                    fit().
                    error(R.drawable.msp_circular_holder).
                    placeholder(R.drawable.msp_circular_holder).
                    into(VHheader.authorImage);
            VHheader.listName.setText(top10Link.getTitle());
            VHheader.authorName.setText(top10Link.getUser() != null && !top10Link.getUser().isEmpty() ? top10Link.getUser() : LIST_TAG);
        } else if(holder instanceof VHHeader){
            VHHeader VHheader = (VHHeader) holder;
            // Casts the context to Activity to read the screen size, so this adapter must be built
            // with an Activity context when the multi-list header is shown.
            final Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            final Point size = new Point();
            display.getSize(size);
            final int height = size.y;
            // The cover takes 40% of the screen height; a 1920-pixel-tall display gives 1920 * 4 /
            // 10 = 768 pixels.
            VHheader.coverImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height * 4 / 10));
            Picasso.with(mContext).
                    load(top10Link.getBanner()).
                    error(R.drawable.msp_holder).
                    placeholder(R.drawable.msp_holder).
                    into(VHheader.coverImage);

            String userImage = top10Link.getUserImage();
            if (userImage.isEmpty()) {
                userImage = null;
                VHheader.authorImage.setBorderWidth(0);
            }
            Picasso.with(mContext).
                    load(userImage).
                    centerInside().
                    fit().
                    error(R.drawable.msp_circular_holder).
                    placeholder(R.drawable.msp_circular_holder).
                    into(VHheader.authorImage);
            VHheader.listName.setText(top10Link.getTitle());
            // message holds the color int written by Top10SubcategoriesAdapter.performClick:
            // "#795548" becomes "-8825528" and parses back to the same ARGB value. A non-numeric
            // message makes parseInt throw NumberFormatException.
            VHheader.listName.setBackgroundColor(Integer.parseInt(top10Link.getMessage()));
            VHheader.authorName.setText(top10Link.getUser() != null && !top10Link.getUser().isEmpty() ? top10Link.getUser() : LIST_TAG);
        } else if (holder instanceof VHItem) {
            // Offset by one for the header row: with 10 items getItemCount is 11, and positions 1
            // to 10 read indexes 0 to 9.
            final Top10Item top10Item = top10Items.get(position - 1);
            VHItem VHitem = (VHItem) holder;
            // The adapter position, which starts at 1 for items, is passed along with the parsed
            // list color.
            VHitem.top10AutomatedView.setContent(top10Item, position, Integer.parseInt(top10Link.getMessage()));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 24 pixel top margin on every item, bottom margin only on the last one
            params.topMargin = 24;
            // With 10 items the last position is 10, since getItemCount counts the header.
            if (position == getItemCount()-1) {
                params.bottomMargin = 24;
            }
            VHitem.top10AutomatedView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Only position 0 is a header; its layout type is decided on each call from the link's
        // response.
        return isPositionHeader(position) ? (isSingleList() ? TYPE_HEADER_SINGLE : TYPE_HEADER_MULTIPLE) : TYPE_ITEM;
    }

    private boolean isSingleList() {
        // A missing response counts as more than one list, so the cover-image header is used.
        return top10Link.getTop10Response() != null && top10Link.getTop10Response().getListCount() == 1;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; an empty item list still shows the header alone.
        return top10Items.size()+1;
    }

    /**
     * The inflated item layout's root must itself be a Top10AutomatedView, because the constructor
     * casts itemView directly.
     */
    class VHItem extends RecyclerView.ViewHolder {
        Top10AutomatedView top10AutomatedView;

        public VHItem(View itemView) {
            super(itemView);
            top10AutomatedView = (Top10AutomatedView) itemView;
        }
    }

    /**
     * Filled by Top10ItemsListAdapter$VHHeader$$ViewInjector through ButterKnife.inject; the
     * package-private fields let that class assign them.
     */
    class VHHeader extends RecyclerView.ViewHolder {
        @InjectView(R.id.top_ten_list_user_name)
        TextViewRoboto authorName;

        @InjectView(R.id.top_ten_list_user_image)
        CircleImageView authorImage;

        @InjectView(R.id.top_ten_list_title)
        TextViewRoboto listName;

        @InjectView(R.id.top_ten_list_image)
        ImageView coverImage;

        public VHHeader(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Like VHHeader but without the cover image, used when the response reports exactly one list.
     */
    class VHSingleHeader extends RecyclerView.ViewHolder {
        @InjectView(R.id.top_ten_list_user_name)
        TextViewRoboto authorName;

        @InjectView(R.id.top_ten_list_user_image)
        CircleImageView authorImage;

        @InjectView(R.id.top_ten_list_title)
        TextViewRoboto listName;

        public VHSingleHeader(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
