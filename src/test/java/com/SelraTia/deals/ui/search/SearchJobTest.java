package com.SelraTia.deals.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.ui.search.result.SearchResultActivity;
import com.SelraTia.deals.ui.view.AutoSuggestListItemView;
import com.SelraTia.deals.ui.view.search.RecentSearchListItemView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

/** Search from the main screen's search bar with auto-suggest, recent searches and voice input. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void suggestionOpensResultsAndIsRememberedAsRecentSearch() {
        Activity main = mainScreen();
        main.findViewById(R.id.search_bar_layout).performClick();
        Activity search = followTo(SearchActivity.class);

        ((TextView) search.findViewById(R.id.search_query)).setText("sams");
        LinearLayout suggestions = waitForSuggestions(search);
        AutoSuggestListItemView first = (AutoSuggestListItemView) suggestions.getChildAt(0);
        assertEquals("Samsung", first.getText());
        first.performClick();

        Intent results = AppDriver.nextStarted(2000);
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("Samsung", ((SubcategoryLink) results.getParcelableExtra("subcategory_link")).getQuery());
        assertTrue(search.isFinishing());

        SearchActivity.start(main);
        Activity again = AppDriver.follow(2000);
        assertTrue(recentSearches(again).contains("Samsung"));
    }

    @Test
    public void tappedSuggestionIsTheOnlyRecentSearchNotTheTypedPart() {
        Activity main = mainScreen();
        SearchActivity.start(main);
        Activity search = AppDriver.follow(2000);
        ((TextView) search.findViewById(R.id.search_query)).setText("sams");
        ((AutoSuggestListItemView) waitForSuggestions(search).getChildAt(0)).performClick();
        AppDriver.nextStarted(2000);

        SearchActivity.start(main);
        assertEquals(Arrays.asList("Samsung"), recentSearches(AppDriver.follow(2000)));
    }

    @Test
    public void spokenQueryFillsFieldBackClosesSuggestionsAndBlankQueryStaysPut() {
        Activity main = mainScreen();
        SearchActivity.start(main);
        Activity search = AppDriver.follow(2000);

        search.findViewById(R.id.mic).performClick();
        Intent speech = AppDriver.nextStarted(1000);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        ArrayList<String> spoken = new ArrayList<String>();
        spoken.add("galaxy");
        shadowOf(search).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, spoken));
        assertEquals("galaxy", ((TextView) search.findViewById(R.id.search_query)).getText().toString());
        LinearLayout suggestions = waitForSuggestions(search);
        assertTrue(((AutoSuggestListItemView) suggestions.getChildAt(0)).getText().toLowerCase().contains("galaxy"));

        // back closes the suggestion list first and keeps the screen
        assertTrue(search.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.GONE, suggestions.getVisibility());
        assertFalse(search.isFinishing());

        // a blank query searches nothing
        TextView field = (TextView) search.findViewById(R.id.search_query);
        field.setText("   ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return false;
            }
        }, 300);
        assertNull(AppDriver.nextStarted(100));
        assertFalse(search.isFinishing());
    }

    private static Activity mainScreen() {
        AppDriver.launch(AppDriver.launcherIntent());
        Activity main = AppDriver.follow(10000);
        // drop the onboarding the first start shows on top
        while (AppDriver.nextStarted(300) != null) {
        }
        return main;
    }

    private static Activity followTo(Class<? extends Activity> cls) {
        Intent intent;
        do {
            intent = AppDriver.nextStarted(3000);
        } while (!cls.getName().equals(intent.getComponent().getClassName()));
        return AppDriver.launch(intent);
    }

    private static LinearLayout waitForSuggestions(Activity search) {
        final LinearLayout suggestions = (LinearLayout) search.findViewById(R.id.fragment_home_search_auto_suggest_list);
        assertTrue("no suggestions", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return suggestions.getVisibility() == View.VISIBLE && suggestions.getChildCount() > 0;
            }
        }, 15000));
        return suggestions;
    }

    private static ArrayList<String> recentSearches(Activity search) {
        LinearLayout recent = (LinearLayout) search.findViewById(R.id.fragment_home_search_recent_list);
        ArrayList<String> texts = new ArrayList<String>();
        for (int i = 0; i < recent.getChildCount(); i++) {
            texts.add(((RecentSearchListItemView) recent.getChildAt(i)).getText());
        }
        return texts;
    }
}
