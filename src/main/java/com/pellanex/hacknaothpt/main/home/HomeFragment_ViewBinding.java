/*
 * Connects the home fragment to its layout. The constructor finds nineteen required views by id,
 * nine LinearLayout rows and ten AppCompatImageView icons, and writes each into its fragment
 * field. unbind later nulls those nineteen fields and drops the fragment reference.
 */
package com.pellanex.hacknaothpt.main.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellanex.hacknaothpt.R;

public final class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The view must hold every id below. A failed lookup throws at once, leaving the fields assigned
   * before it already set.
   */
  public HomeFragment_ViewBinding(HomeFragment fragment, View view) {
    this.target = fragment;
    // Each lookup checks the found view against the class argument, so changing a row's element
    // type in the XML also requires changing the field type and this class.
    fragment.rlItem1 = Utils.findRequiredViewAsType(view, R.id.rl_item1, "field 'rlItem1'", LinearLayout.class);
    fragment.rlItem2 = Utils.findRequiredViewAsType(view, R.id.rl_item2, "field 'rlItem2'", LinearLayout.class);
    fragment.rlItem3 = Utils.findRequiredViewAsType(view, R.id.rl_item3, "field 'rlItem3'", LinearLayout.class);
    fragment.rlItem4 = Utils.findRequiredViewAsType(view, R.id.rl_item4, "field 'rlItem4'", LinearLayout.class);
    fragment.rlItem5 = Utils.findRequiredViewAsType(view, R.id.rl_item5, "field 'rlItem5'", LinearLayout.class);
    fragment.rlItem6 = Utils.findRequiredViewAsType(view, R.id.rl_item6, "field 'rlItem6'", LinearLayout.class);
    fragment.rlItem7 = Utils.findRequiredViewAsType(view, R.id.rl_item7, "field 'rlItem7'", LinearLayout.class);
    fragment.rlItem8 = Utils.findRequiredViewAsType(view, R.id.rl_item8, "field 'rlItem8'", LinearLayout.class);
    fragment.rlItem9 = Utils.findRequiredViewAsType(view, R.id.rl_item9, "field 'rlItem9'", LinearLayout.class);
    // The icons are checked as AppCompatImageView, so the layout elements must be that class or a
    // subclass.
    fragment.ivMath = Utils.findRequiredViewAsType(view, R.id.iv_math, "field 'ivMath'", AppCompatImageView.class);
    fragment.ivLiterature = Utils.findRequiredViewAsType(view, R.id.iv_literature, "field 'ivLiterature'", AppCompatImageView.class);
    fragment.ivPhysic = Utils.findRequiredViewAsType(view, R.id.iv_physic, "field 'ivPhysic'", AppCompatImageView.class);
    fragment.ivChemistry = Utils.findRequiredViewAsType(view, R.id.iv_chemistry, "field 'ivChemistry'", AppCompatImageView.class);
    fragment.ivBiology = Utils.findRequiredViewAsType(view, R.id.iv_biology, "field 'ivBiology'", AppCompatImageView.class);
    fragment.ivEnglish = Utils.findRequiredViewAsType(view, R.id.iv_english, "field 'ivEnglish'", AppCompatImageView.class);
    fragment.ivHistory = Utils.findRequiredViewAsType(view, R.id.iv_history, "field 'ivHistory'", AppCompatImageView.class);
    fragment.ivGeography = Utils.findRequiredViewAsType(view, R.id.iv_geography, "field 'ivGeography'", AppCompatImageView.class);
    fragment.ivCivicEdu = Utils.findRequiredViewAsType(view, R.id.iv_civic_edu, "field 'ivCivicEdu'", AppCompatImageView.class);
    fragment.ivIntro = Utils.findRequiredViewAsType(view, R.id.iv_intro, "field 'ivIntro'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // The fragment is held in a local before the field is cleared, so the nulling below still
    // reaches it.
    HomeFragment target = this.target;
    this.target = null;
    // Once these are nulled, the fragment no longer holds its views, and any code reading them
    // after unbind sees null.
    target.rlItem1 = null;
    target.rlItem2 = null;
    target.rlItem3 = null;
    target.rlItem4 = null;
    target.rlItem5 = null;
    target.rlItem6 = null;
    target.rlItem7 = null;
    target.rlItem8 = null;
    target.rlItem9 = null;
    target.ivMath = null;
    target.ivLiterature = null;
    target.ivPhysic = null;
    target.ivChemistry = null;
    target.ivBiology = null;
    target.ivEnglish = null;
    target.ivHistory = null;
    target.ivGeography = null;
    target.ivCivicEdu = null;
    target.ivIntro = null;
  }
}
