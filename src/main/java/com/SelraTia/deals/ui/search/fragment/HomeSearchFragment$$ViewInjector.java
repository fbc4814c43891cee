/*
 * Wires HomeSearchFragment to its layout. It first runs BaseFragment's view injector on the same
 * target, then looks up the search field, the two lists and the mic and clear icons, storing each
 * in a field. Click listeners on the mic, clear and back views call onMicIconClick,
 * onClearIconClick and onBackIconClick. reset clears the base fields and then the five view
 * fields.
 */
package com.SelraTia.deals.ui.search.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;
import com.SelraTia.deals.ui.view.edittext.EditText;

public class HomeSearchFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeSearchFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // Each findRequiredView call throws if the id is absent from source; the description names the
    // field or method that needed the view.
    view = finder.findRequiredView(source, R.id.search_query, "field 'search'");
    target.search = (EditText) view;
    view = finder.findRequiredView(source, R.id.fragment_home_search_auto_suggest_list, "field 'autoSuggestsView'");
    target.autoSuggestsView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_home_search_recent_list, "field 'recentSearchesView'");
    target.recentSearchesView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.mic, "field 'mic' and method 'onMicIconClick'");
    target.mic = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onMicIconClick();
        }
      });
    view = finder.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClearIconClick'");
    target.clear = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClearIconClick();
        }
      });
    // The back button only gets a listener and is never stored, so reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onBackIconClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onBackIconClick();
        }
      });
  }

  public static void reset(HomeSearchFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.search = null;
    target.autoSuggestsView = null;
    target.recentSearchesView = null;
    target.mic = null;
    target.clear = null;
  }
}
