/*
 * Screen that hosts one HomeSearchFragment and routes the back key and speech recognition results
 * to it. start opens the screen, optionally with a query placed in an extra. createFragment copies
 * that query into the fragment's arguments under the same key and names the fragment
 * "SEARCH_FRAG", the tag that onKeyDown and onActivityResult look it up by. promptSpeechInput
 * launches the system recognizer with request code 100, and onActivityResult passes the recognized
 * phrase on to the fragment.
 */
package com.SelraTia.deals.ui.search;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.Toast;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.service.category.CategoryService;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.category.CategoryDropdownAdapter;
import com.SelraTia.deals.ui.search.fragment.HomeSearchFragment;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class SearchActivity extends SingleFragmentActivity {

    /**
     * Key shared by the intent extra and the fragment argument bundle; HomeSearchFragment reads
     * the query back through this constant.
     */
    public static final String PRE_POPULATED_SEARCH_QUERY = "search_query";

    @Inject
    protected CategoryService categoryService;

    private CategoryDropdownAdapter adapter;
    /**
     * Request code that onActivityResult matches to pick out speech recognition results.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    /**
     * Subscribed in onStart and unsubscribed in onStop and onDestroy; every use checks for null,
     * so these lifecycle calls do nothing while the field is unset.
     */
    private SingleSubscriptionHandler categorySiblingsSubscriptionHandler;

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);
    }

    public static void start(Context context, String prePopulatedSearchQuery) {
        Intent starter = new Intent(context, SearchActivity.class);
        starter.putExtra(PRE_POPULATED_SEARCH_QUERY, prePopulatedSearchQuery);
        // Opening with a query skips the transition animation; the fragment's back button matches
        // this by calling overridePendingTransition(0, 0) whenever a query was given.
        starter.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar is set up and then hidden straight away; going back is handled by the fragment's
        // btn_back view instead.
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarHandler.get().getActionBar().setTitle("Search");
            actionBarHandler.get().getActionBar().hide();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (categorySiblingsSubscriptionHandler != null) {
            categorySiblingsSubscriptionHandler.subscribe();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (categorySiblingsSubscriptionHandler != null) {
            categorySiblingsSubscriptionHandler.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (categorySiblingsSubscriptionHandler != null) {
            categorySiblingsSubscriptionHandler.unsubscribe();
        }
    }

    @Override
    protected Fragment createFragment() {
        HomeSearchFragment frag = new HomeSearchFragment();
        Bundle bundle = new Bundle();
        // The lookups in onKeyDown and onActivityResult use this same "SEARCH_FRAG" string.
        bundle.putString("fragment_tag", "SEARCH_FRAG");
        if (getIntent().hasExtra(PRE_POPULATED_SEARCH_QUERY)) {
            String query = getIntent().getStringExtra(PRE_POPULATED_SEARCH_QUERY);
            bundle.putString(PRE_POPULATED_SEARCH_QUERY, query);
        }
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is offered to the fragment first. If it returns true, after hiding a visible
        // suggestion list, the key is consumed and the activity stays open; otherwise the default
        // handling runs.
        if (keyCode== KeyEvent.KEYCODE_BACK) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("SEARCH_FRAG");
            if (fragment != null && fragment instanceof HomeSearchFragment) {
                HomeSearchFragment homeSearchFragment = (HomeSearchFragment) fragment;
                if(homeSearchFragment.onKeyDown(event)) return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled recognizer returns a non-OK code or no data, and such a result is
                // ignored.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("SEARCH_FRAG");
                    // promptSpeechInput asks for at most one result, so entry 0 is the single
                    // phrase requested.
                    if (fragment != null && fragment instanceof HomeSearchFragment) {
                        ((HomeSearchFragment)fragment).performSearchUsingSpeechInput(result.get(0));
                    }
                }
                break;
            }

        }
    }

    public void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH);
        // Limits the recognizer to one phrase, which onActivityResult reads as entry 0.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, R.string.search_products);
        // If no app on the device handles ACTION_RECOGNIZE_SPEECH, startActivityForResult throws
        // ActivityNotFoundException and a short toast is shown instead.
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(this, R.string.speech_input_not_supported,Toast.LENGTH_SHORT).show();
        }
    }
}
