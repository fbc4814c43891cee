/*
 * Declares an empty class with no fields or methods.
 */
package com.SelraTia.deals.ui.profile.fragment;

public class ProfileEditFragment {
}
