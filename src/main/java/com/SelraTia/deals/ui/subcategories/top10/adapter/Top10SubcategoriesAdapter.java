/*
 * Feeds a grid of top-ten lists, binding each Top10List into a SolventViewHolders card with its
 * cover, author avatar and title. Each title gets a background color picked by position from a
 * fixed palette. A click on the title or banner builds a Top10Link carrying that color, hands it
 * to LinkHandler and sends an analytics event. The constructor injects analyticsProvider through
 * the hosting BaseActivity.
 */
package com.SelraTia.deals.ui.subcategories.top10.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.top10.Top10List;
import com.SelraTia.deals.data.model.top10.link.Top10Link;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class Top10SubcategoriesAdapter extends RecyclerView.Adapter<SolventViewHolders> {

    private List<Top10List> itemList;
    private Context context;
    /**
     * Cycled by position in randomColor; changing its length changes which color each position
     * gets.
     */
    public static final String[] colors = {"#795548", "#009688", "#3D566E", "#607D8B", "#C0392B"};

    @Inject
    AnalyticsProvider analyticsProvider;

    public Top10SubcategoriesAdapter(Context context, List<Top10List> itemList) {
        this.itemList = itemList;
        this.context = context;
        // Injection runs at construction, so analyticsProvider is set before any click reaches
        // performClick.
        BaseActivity.get(context).inject(this);
    }

    @Override
    public SolventViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes on the XML root are not applied.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_ten_grid_item, null);
        SolventViewHolders rcv = new SolventViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(SolventViewHolders holder, final int position) {
        final Top10List item = itemList.get(position);

        holder.banner.
                setStoreInMemory(true).
                setImageUrl(item.getCover());
        String avatar = item.getAvatar();
        // An empty avatar becomes null so Picasso shows the placeholder, and the border is hidden.
        // The else branch restores width 1 because a recycled holder may still carry 0 from an
        // earlier row.
        if(avatar.isEmpty()){
            avatar = null;
            holder.userImage.setBorderWidth(0);
        }else{
            holder.userImage.setBorderWidth(1);
        }

        float dp = context.getResources().getDisplayMetrics().density;

        Picasso.with(context).
                load(avatar).
                centerInside().
                fit().
                error(R.drawable.msp_circular_holder).
                placeholder(R.drawable.msp_circular_holder).
                into(holder.userImage);
        // The same int colors the title and goes to performClick, so the opened list matches the
        // card color.
        final int backgroundColor = randomColor(position);
        holder.title.setBackgroundColor(backgroundColor);
        holder.title.setText(item.getTitle());
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                performClick(item, backgroundColor);
            }
        });
        holder.banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                performClick(item, backgroundColor);
            }
        });
    }

    /**
     * Copies the list fields into a new link with action "top10" and the slug as source. The color
     * goes in as a decimal string that Top10ItemsListAdapter parses back.
     */
    private void performClick(final Top10List item, final int backgroundColor) {
        Top10Link top10Link = new Top10Link();
        top10Link.setTitle(item.getTitle());
        top10Link.setBanner(item.getCover());
        top10Link.setUserImage(item.getAvatar());
        top10Link.setUser(item.getAuthor());
        top10Link.setAction("top10");
        top10Link.setLinkSource(item.getSlug_name());
        top10Link.setMessage(String.valueOf(backgroundColor));

        LinkHandler.followLink(top10Link, context);
        analyticsProvider.sendEvent("Top 10 Page", "Top 10", "Top 10 list Click", item.getTitle());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    /**
     * Cycles through the palette rather than picking at random: position 7 gives 7 % 5 = 2, which
     * is "#3D566E".
     */
    private int randomColor(final int position) {
        return Color.parseColor(colors[position % colors.length]);
    }
}
