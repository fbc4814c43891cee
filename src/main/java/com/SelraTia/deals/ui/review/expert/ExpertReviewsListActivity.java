/*
 * Hosts the expert review list fragment in a single-fragment screen. It keeps a review id that
 * arrives as an Intent extra and survives recreation through saved state. The id is sent with the
 * analytics screen event on every start. The title's subtitle comes from the current price table.
 */
package com.SelraTia.deals.ui.review.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import javax.inject.Inject;

public class ExpertReviewsListActivity extends SingleFragmentActivity {

  public static void start(Context context, String id) {
    Intent intent = new Intent(context, ExpertReviewsListActivity.class);
    // Lets the screen be started from a non-Activity context, such as an application context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("user_review", id);
    context.startActivity(intent);
  }

  private String id;
  @Inject PriceTableProvider priceTableProvider;
  @Inject AnalyticsProvider analyticsProvider;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state takes precedence over the Intent, so after recreation the id written in
    // onSaveInstanceState is used.
    if (savedInstanceState != null) {
      id = savedInstanceState.getString("user_review");
    } else {
      id = getIntent().getStringExtra("user_review");
    }
    if(id == null){
      finish();
    }

    // The subtitle is the price table's model name, or the electronics string when the model is
    // null.
    setTitleWithSubtitle(this.getString(R.string.expert_reviews),priceTableProvider.getBlockingPriceTable().getModel() != null ? priceTableProvider.getBlockingPriceTable().getModel() : this.getString(R.string.electronics));
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (id != null) {
      outState.putString("user_review", id);
    }
  }

  @Override
  protected Fragment createFragment() {
    return ExpertReviewsListFragment.create();
  }

  @Override protected void onStart() {
    super.onStart();
      analyticsProvider.sendScreenName("Expert Reviews Page", id);
  }
}
