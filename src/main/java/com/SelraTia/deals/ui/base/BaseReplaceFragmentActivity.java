/*
 * Switches one container between fragments chosen by tag. onCreate has the subclass fill
 * actionsMap. setFragmentAction looks up the action for a tag and runs it. The action optionally
 * clears the back stack, builds a fresh fragment, makes sure it has an arguments bundle, and
 * replaces the container content under that tag, optionally adding a back stack entry.
 */
package com.SelraTia.deals.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity that swaps tagged fragments in one container. Subclasses register one
 * ShowFragmentAction per tag in createFragmentActionsList() and switch with setFragmentAction.
 */
public abstract class BaseReplaceFragmentActivity extends BaseActivity {

    /**
     * Empty until createFragmentActionsList runs in onCreate; a later put with the same tag
     * replaces the earlier action.
     */
    protected final Map<String, ShowFragmentAction> actionsMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so a setFragmentAction call made during the superclass's
        // onCreate finds no action.
        createFragmentActionsList();
    }

    /**
     * Fills actionsMap, tag -> action.
     */
    protected abstract void createFragmentActionsList();

    /**
     * The container the fragments replace each other in.
     */
    protected abstract int getFragmentContainerView();

    public void setFragmentAction(String tag) {
        setFragmentAction(tag, null);
    }

    /**
     * Shows the fragment registered under tag, with arguments when given.
     */
    public void setFragmentAction(String tag, Bundle arguments) {
        // An unknown tag, or one asked for before the map is filled, does nothing.
        ShowFragmentAction action = actionsMap.get(tag);
        if (action != null) {
            action.run(arguments);
        }
    }

    /**
     * Builds the fragment of one tag and replaces the container's content with it.
     */
    protected abstract class ShowFragmentAction {
        /**
         * Used both as the fragment tag in the container and as the back stack entry name.
         */
        private final String tag;

        protected ShowFragmentAction(String tag) {
            this.tag = tag;
        }

        protected abstract Fragment createFragment();

        /**
         * True to keep the previous fragment on the back stack.
         */
        public boolean addToBackStack() {
            return false;
        }

        /**
         * True to drop every back stack entry first.
         */
        public boolean cleanBackStack() {
            return false;
        }

        /**
         * Clearing comes first, so a cleanBackStack action with addToBackStack leaves exactly one
         * entry, its own.
         */
        void run(Bundle arguments) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (cleanBackStack()) {
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            // createFragment must return a new, not yet added fragment, since setArguments is
            // called on it next; arguments passed here replace any it set itself.
            Fragment fragment = createFragment();
            if (arguments != null) {
                fragment.setArguments(arguments);
            } else if (fragment.getArguments() == null) {
                // the fragments read getArguments() without a null check
                fragment.setArguments(new Bundle());
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .replace(getFragmentContainerView(), fragment, tag);
            if (addToBackStack()) {
                transaction.addToBackStack(tag);
            }
            transaction.commit();
        }
    }
}
