/*
 * Binds the six view fields of ProfilePresenter.ProfileViewPresenter by looking up layout ids
 * under a source object, and clears them again. inject must run before the presenter touches any
 * of these views. reset nulls every field so the presenter stops holding the views.
 */
package com.SelraTia.deals.ui.profile.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class ProfilePresenter$ProfileViewPresenter$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field description if the id is
   * absent. Each cast assumes the layout supplies the declared widget type. The divider is kept as
   * a plain View.
   */
  public static void inject(ButterKnife.Finder finder, final ProfilePresenter.ProfileViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_profile_card, "field 'profileCard'");
    target.profileCard = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_profile_divider, "field 'profileDivider'");
    target.profileDivider = view;
    view = finder.findRequiredView(source, R.id.fragment_profile_image, "field 'avatar'");
    target.avatar = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_profile_name, "field 'name'");
    target.name = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_profile_mail, "field 'mail'");
    target.mail = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_profile_reviews, "field 'reviews'");
    target.reviews = (TextViewRoboto) view;
  }

  public static void reset(ProfilePresenter.ProfileViewPresenter target) {
    target.profileCard = null;
    target.profileDivider = null;
    target.avatar = null;
    target.name = null;
    target.mail = null;
    target.reviews = null;
  }
}
