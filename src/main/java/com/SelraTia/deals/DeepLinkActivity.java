/*
 * Turns an incoming VIEW URI into a BaseLink, hands it to LinkHandler and closes, so this activity
 * never shows a screen of its own. onCreate injects the analytics provider first, reports the URI
 * as a campaign, then follows the link. getLink depends on nothing but the URI, and the route
 * words are tried in a fixed order: pdp, then list, then fashion, then the index fallback.
 * handlePushOpen is the entry for links built inside the app, and it follows them without going
 * through this activity.
 */
package com.SelraTia.deals;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.logic.LinkHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Opens the app at the screen a VIEW intent's URI names and finishes. The URIs are the ones the
 * screens record for app indexing (index_base_web_url / index_base_app_uri followed by a path):
 * ".../pdp/{id}" a product, ".../list/{category}" a product list, ".../fashion/i/{page}" a fashion
 * list; anything else opens the main screen. Injected from the application graph (DataModule).
 */
public class DeepLinkActivity extends Activity {
    /**
     * Route words are found with List.indexOf, so a segment matches only when it is exactly equal,
     * case included.
     */
    private static final String PDP = "pdp";
    private static final String LIST = "list";
    private static final String FASHION = "fashion";

    @Inject
    AnalyticsProvider analyticsProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before analyticsProvider is read; until then the field is null.
        SelraTiaApp.get(this).inject(this);

        // getData is null when the activity starts without a URI; getLink then gives the index
        // link and no campaign is sent.
        Uri uri = getIntent().getData();
        BaseLink link = getLink(uri);
        if (uri != null) {
            // Campaign parameters travel in the URI's query.
            analyticsProvider.sendCampaign("Deep Link", uri.toString());
        }
        LinkHandler.followLink(link, this);
        // The hand-off is done, so finishing at once keeps this empty activity out of the back
        // stack.
        finish();
    }

    /**
     * Follows a link that came from outside the app's screens (a push or the price alert popup).
     * A link without a source is tagged "native", as push links are.
     */
    public static void handlePushOpen(BaseLink link, Context context) {
        // Writes into the caller's own link object, so the caller sees the "native" source
        // afterwards.
        if (TextUtils.isEmpty(link.getLinkSource())) {
            link.setLinkSource("native");
        }
        LinkHandler.followLink(link, context);
    }

    /**
     * The route words are looked for in the host (a custom scheme puts the first one there) and the
     * path, so any base URI in front of them works.
     */
    static BaseLink getLink(Uri uri) {
        List<String> segments = new ArrayList<>();
        if (uri != null) {
            if (uri.getHost() != null) {
                segments.add(uri.getHost());
            }
            segments.addAll(uri.getPathSegments());
        }

        // indexOf takes the first "pdp" only, and the bound check keeps a trailing "pdp" with no
        // id from throwing; for example [x, pdp] gives 1 + 1 < 2, which is false, so the list
        // check runs next.
        int pdp = segments.indexOf(PDP);
        if (pdp >= 0 && pdp + 1 < segments.size()) {
            String id = segments.get(pdp + 1);
            // "e:" ids are comparable products and "f:" ids other products; anything else is a
            // book or a deal, which LinkHandler tells apart by the id.
            Boolean comparables = id.startsWith("e:") ? Boolean.TRUE : id.startsWith("f:") ? Boolean.FALSE : null;
            // The action is "pdp" for every id kind; for example /pdp/e:42 gives Link("pdp", TRUE,
            // "e:42") and /pdp/123 gives Link("pdp", null, "123").
            return new Link(PDP, comparables, id);
        }

        int list = segments.indexOf(LIST);
        if (list >= 0 && list + 1 < segments.size()) {
            String category = segments.get(list + 1);
            // Only the category and the leading true are set; every other argument is null or
            // false.
            return new SubcategoryLink(LIST, true, null, null, category, null, null, null, false, null, null);
        }

        int fashion = segments.indexOf(FASHION);
        // Needs two segments after the word, because the one right after it is skipped; for
        // example [fashion, i, summer] gives 0 + 2 < 3 and the page "summer", while [fashion, i]
        // falls through to index.
        if (fashion >= 0 && fashion + 2 < segments.size()) {
            String pageName = segments.get(fashion + 2);
            // Uses the "list" action too, but with false and the page name as the last argument
            // instead of a category.
            return new SubcategoryLink(LIST, false, null, null, null, null, null, null, false, null, pageName);
        }

        // Every unmatched or null URI ends here, so getLink never returns null.
        BaseLink index = new BaseLink();
        index.setAction("index");
        return index;
    }
}
