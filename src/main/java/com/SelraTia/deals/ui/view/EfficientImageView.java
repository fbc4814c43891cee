/*
 * Two settings, storeInMemory and placeHolder, shape every later load, so they must be set before
 * setImageUrl; changing them afterwards only affects the next call. Each setImageUrl call builds a
 * fresh request and hands it to Picasso, and Picasso replaces any request still pending for this
 * view.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.SelraTia.deals.ui.MainActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Image view that loads its picture from a URL with Picasso. Inside MainActivity it uses
 * MainActivity's shared Picasso (with its disk cache); elsewhere Picasso.with. Decoded bitmaps are
 * kept in Picasso's memory cache only when setStoreInMemory(true) was called. The setters return
 * the view, so calls chain: setStoreInMemory(true).setPlaceHolder(id).setImageUrl(url).
 */
public class EfficientImageView extends ImageView {

    /**
     * False by default, so results stay out of the memory cache unless asked.
     */
    private boolean storeInMemory;
    private int placeHolder;

    public EfficientImageView(Context context) {
        super(context);
    }

    public EfficientImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EfficientImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EfficientImageView setStoreInMemory(boolean storeInMemory) {
        this.storeInMemory = storeInMemory;
        return this;
    }

    /**
     * Drawable shown while loading and when the load fails. 0 means none.
     */
    public EfficientImageView setPlaceHolder(int placeHolder) {
        this.placeHolder = placeHolder;
        return this;
    }

    public void setImageUrl(String imageUrl) {
        Picasso picasso;
        // The context is checked on every call, so a view whose context is not MainActivity always
        // falls back to Picasso.with.
        if (getContext() instanceof MainActivity) {
            picasso = MainActivity.Picasso.getInstance(getContext());
        } else {
            picasso = Picasso.with(getContext());
        }

        // Picasso rejects an empty path, so an empty URL is loaded as null, which cancels any
        // earlier request on this view and shows the placeholder.
        if (imageUrl != null && imageUrl.isEmpty()) {
            imageUrl = null;
        }

        RequestCreator request = picasso.load(imageUrl);
        // NO_STORE keeps this result out of the memory cache; a copy already in the cache can
        // still be read.
        if (!storeInMemory) {
            request.memoryPolicy(MemoryPolicy.NO_STORE);
        }
        // Example: setPlaceHolder(0) skips both calls, so this view sets no drawable of its own
        // while loading or on failure.
        if (placeHolder != 0) {
            request.placeholder(placeHolder).error(placeHolder);
        }
        request.into(this);
    }
}
