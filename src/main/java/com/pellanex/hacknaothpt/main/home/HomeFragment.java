/*
 * Builds the home screen's grid of nine course tiles and sends each tap either to an unlock dialog
 * or to the PDF viewer. Each tile is tied by its index to a PDF file, a page count and a locked
 * flag. onViewReady fills pdfPaths, totalPages and courses in the same order and clears the lock
 * on courses whose unlock is stored in preferences. It then paints a lock or subject icon per
 * tile, builds the unlock dialog and sets up the rewarded and interstitial ads. A tap calls
 * openCourse with its index: a locked course shows the dialog, and an unlocked one shows an
 * interstitial if one is ready or else opens straight away through openPdfViewer.
 */
package com.pellanex.hacknaothpt.main.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.pellanex.hacknaothpt.R;
import com.pellanex.hacknaothpt.base.CustomActivity;

import app.ads.interstitial.InterstitialAdapter;
import app.ads.interstitial.InterstitialManager;
import app.ads.interstitial.RewardAdListener;
import app.ads.interstitial.RewardedAdManager;
import app.ui.base.BaseFragment;
import app.ui.dialog.DialogHolder;
import app.home.reward.PdfOpener;
import app.home.reward.RewardAdHandler;
import com.core.app.model.CourseItem;
import com.common.view.ViewUtilsKt;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.random.Random;

/**
 * openCourse and openPdfViewer read courses and dialogUnlock, so neither works until onViewReady
 * has built them.
 */
public final class HomeFragment extends BaseFragment {
  /**
   * File names of the nine course PDFs; position i belongs to course i and to tile rlItem(i+1).
   */
  public ArrayList<String> pdfPaths;
  /**
   * Page count per course, in the same order as pdfPaths; index 0, for example, pairs toan.pdf
   * with 26 pages.
   */
  public ArrayList<Integer> totalPages;
  /**
   * Course list built in onViewReady and handed out by getCourses; an entry's locked flag is
   * cleared when a stored unlock is found for it.
   */
  public ArrayList<CourseItem> courses;
  /**
   * Unlock dialog built once in onViewReady and shared by every locked tile; openCourse rewires
   * its buttons on each tap.
   */
  public DialogHolder dialogUnlock;
  /**
   * Icon views bound by ButterKnife; each shows either its course icon or the gray lock.
   */
  @BindView(R.id.iv_biology) public AppCompatImageView ivBiology;
  @BindView(R.id.iv_chemistry) public AppCompatImageView ivChemistry;
  @BindView(R.id.iv_civic_edu) public AppCompatImageView ivCivicEdu;
  @BindView(R.id.iv_english) public AppCompatImageView ivEnglish;
  @BindView(R.id.iv_geography) public AppCompatImageView ivGeography;
  @BindView(R.id.iv_history) public AppCompatImageView ivHistory;
  @BindView(R.id.iv_intro) public AppCompatImageView ivIntro;
  @BindView(R.id.iv_literature) public AppCompatImageView ivLiterature;
  @BindView(R.id.iv_math) public AppCompatImageView ivMath;
  @BindView(R.id.iv_physic) public AppCompatImageView ivPhysic;
  /**
   * Tappable tiles; rlItem1 to rlItem9 map to course indexes 0 to 8.
   */
  @BindView(R.id.rl_item1) public LinearLayout rlItem1;
  @BindView(R.id.rl_item2) public LinearLayout rlItem2;
  @BindView(R.id.rl_item3) public LinearLayout rlItem3;
  @BindView(R.id.rl_item4) public LinearLayout rlItem4;
  @BindView(R.id.rl_item5) public LinearLayout rlItem5;
  @BindView(R.id.rl_item6) public LinearLayout rlItem6;
  @BindView(R.id.rl_item7) public LinearLayout rlItem7;
  @BindView(R.id.rl_item8) public LinearLayout rlItem8;
  @BindView(R.id.rl_item9) public LinearLayout rlItem9;

  /**
   * Handles a tap on course i, which must lie in 0..8 once courses is filled. The dialog's
   * listeners are replaced on every call, so a later tap on another tile swaps in a handler for
   * the new index.
   */
  public static final void openCourse(HomeFragment fragment, int i) {
    if (fragment.courses.get(i).locked) {
      // Locked course: offer to unlock it by watching a rewarded ad
      DialogHolder dialog = fragment.dialogUnlock;
      fragment.getContextOrThrow();
      // The handler is built with this fragment and index i, so the watch button acts for the tile
      // just tapped rather than an earlier one.
      dialog.watchAdsOnListener = new RewardAdHandler(fragment, i);
      dialog.llWatch.setOnClickListener(v -> {
        // The dialog is dismissed before the handler runs, so it is gone before the ad step
        // starts.
        dialog.dialog.dismiss();
        dialog.watchAdsOnListener.onWatchAds();
      });
      dialog.tvCancel.setOnClickListener(v -> dialog.dialog.dismiss());
      ViewUtilsKt.show(dialog.llWatch);
      fragment.dialogUnlock.dialog.show();
    } else if (InterstitialManager.getInstance().isReady()) {
      // Show an interstitial first; the PDF is opened once it is closed
      InterstitialManager manager = InterstitialManager.getInstance();
      // PdfOpener holds the fragment and index; set as the close listener, it holds back opening
      // the course until the ad has finished.
      PdfOpener opener = new PdfOpener(fragment, i);
      // Readiness is checked a second time; if it is no longer ready, a new ad is requested and
      // the course opens at once through the opener.
      if (manager.isReady()) {
        manager.adFinished = false;
        manager.adClosedListener = opener;
        // The show time goes into the shared static lastShowTime, in milliseconds since the epoch.
        InterstitialManager.lastShowTime = Calendar.getInstance().getTimeInMillis();
        manager.interstitialAd.show();
      } else {
        manager.loadAd();
        opener.onClosed();
      }
    } else {
      // No ad is ready, so the course opens without delay.
      openPdfViewer(fragment, i);
    }
  }

  /**
   * Starts CustomActivity on the PDF viewer for course i. PdfOpener calls it too, once the
   * interstitial before the course has closed.
   */
  public static final void openPdfViewer(HomeFragment fragment, int i) {
    Context context = fragment.getContextOrThrow();
    CourseItem courseItem = fragment.courses.get(i);
    Intent intent = new Intent(context, CustomActivity.class);
    // The extras are stored under KEY_SCREEN_TYPE and KEY_COURSE_ITEM, so any reader must use the
    // same strings; putSerializable needs CourseItem to be Serializable.
    intent.putExtra("KEY_SCREEN_TYPE", CustomActivity.SCREEN_TYPE.PDF_VIEWER);
    Bundle bundle = new Bundle();
    bundle.putSerializable("KEY_COURSE_ITEM", courseItem);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  /**
   * All screen state is built here after the view exists: course lists, icons, the unlock dialog,
   * both ad managers and the tile listeners.
   */
  @Override
  public void onViewReady(View view) {
    Drawable bg;
    // nextInt(4) returns 0 to 3; 0 and 1 pick the first two backgrounds, while 2 and 3 both fall
    // to default, so the third background appears about half the time.
    switch (Random.Default.nextInt(4)) {
      case 0:
        bg = this.getContextOrThrow().getDrawable(R.drawable.bg_intro_main1);
        break;
      case 1:
        bg = this.getContextOrThrow().getDrawable(R.drawable.bg_intro_main2);
        break;
      default:
        bg = this.getContextOrThrow().getDrawable(R.drawable.bg_intro_main3);
        break;
    }

    this.ivIntro.setBackground(bg);
    // The order of these names fixes each course's index: toan.pdf is course 0 on rlItem1, and
    // gdcd.pdf is course 8 on rlItem9.
    this.pdfPaths = new ArrayList<>();
    this.pdfPaths.add("toan.pdf");
    this.pdfPaths.add("ly.pdf");
    this.pdfPaths.add("hoa.pdf");
    this.pdfPaths.add("sinh.pdf");
    this.pdfPaths.add("tienganh.pdf");
    this.pdfPaths.add("van.pdf");
    this.pdfPaths.add("su.pdf");
    this.pdfPaths.add("dia.pdf");
    this.pdfPaths.add("gdcd.pdf");
    this.totalPages = new ArrayList<>();
    this.totalPages.add(26);
    this.totalPages.add(8);
    this.totalPages.add(4);
    this.totalPages.add(40);
    this.totalPages.add(18);
    this.totalPages.add(94);
    this.totalPages.add(72);
    this.totalPages.add(45);
    this.totalPages.add(43);
    this.courses = new ArrayList<>();
    // The fourth argument is the locked flag: courses 0, 1 and 5 start open, and the other six
    // start locked.
    this.courses.add(new CourseItem(this.getString(R.string.title_item_main_1), this.pdfPaths.get(0), this.totalPages.get(0), false, R.drawable.ic_toan));
    this.courses.add(new CourseItem(this.getString(R.string.title_item_main_2), this.pdfPaths.get(1), this.totalPages.get(1), false, R.drawable.ic_ly));
    this.courses.add(new CourseItem(this.getString(R.string.title_item_main_3), this.pdfPaths.get(2), this.totalPages.get(2), true, R.drawable.ic_hoa));
    this.courses.add(new CourseItem(this.getString(R.string.title_item_main_4), this.pdfPaths.get(3), this.totalPages.get(3), true, R.drawable.ic_sinh));
    this.courses.add(new CourseItem(this.getString(R.string.title_item_main_5), this.pdfPaths.get(4), this.totalPages.get(4), true, R.drawable.ic_anh));
    this.courses.add(new CourseItem(this.getString(R.string.title_item_main_6), this.pdfPaths.get(5), this.totalPages.get(5), false, R.drawable.ic_van));
    this.courses.add(new CourseItem(this.getString(R.string.title_item_main_7), this.pdfPaths.get(6), this.totalPages.get(6), true, R.drawable.ic_su));
    this.courses.add(new CourseItem(this.getString(R.string.title_item_main_8), this.pdfPaths.get(7), this.totalPages.get(7), true, R.drawable.ic_dia));
    this.courses.add(new CourseItem(this.getString(R.string.title_item_main_9), this.pdfPaths.get(8), this.totalPages.get(8), true, R.drawable.ic_gdcd));

    // Courses unlocked earlier are remembered in the user data preferences
    int size = this.courses.size();
    for (int i = 0; i < size; i++) {
      Context context = this.getContextOrThrow();
      // The key is the prefix plus the PDF file name, so toan.pdf gives
      // KEY_COURSE_ITEM_UNLOCKtoan.pdf; renaming a PDF loses its stored unlock.
      String key = "KEY_COURSE_ITEM_UNLOCK" + this.courses.get(i).path;
      // This file name must match the one the unlock is saved to, or
      // restored unlocks read false.
      SharedPreferences preferences = context.getSharedPreferences("com.npdstudio.KEY_USER_DATA", Context.MODE_PRIVATE);
      // A missing key or missing preferences reads as false and leaves the course locked; this
      // pass can only clear locked, never set it.
      if (preferences != null ? preferences.getBoolean(key, false) : false) {
        this.courses.get(i).locked = false;
      }
    }

    // Icons are picked after the preference pass, so restored unlocks show the subject icon
    // instead of the lock.
    this.ivMath.setImageResource(this.courses.get(0).locked ? R.drawable.ic_lock_gray : this.courses.get(0).iconRes);
    this.ivPhysic.setImageResource(this.courses.get(1).locked ? R.drawable.ic_lock_gray : this.courses.get(1).iconRes);
    this.ivChemistry.setImageResource(this.courses.get(2).locked ? R.drawable.ic_lock_gray : this.courses.get(2).iconRes);
    this.ivBiology.setImageResource(this.courses.get(3).locked ? R.drawable.ic_lock_gray : this.courses.get(3).iconRes);
    this.ivEnglish.setImageResource(this.courses.get(4).locked ? R.drawable.ic_lock_gray : this.courses.get(4).iconRes);
    this.ivLiterature.setImageResource(this.courses.get(5).locked ? R.drawable.ic_lock_gray : this.courses.get(5).iconRes);
    this.ivHistory.setImageResource(this.courses.get(6).locked ? R.drawable.ic_lock_gray : this.courses.get(6).iconRes);
    this.ivGeography.setImageResource(this.courses.get(7).locked ? R.drawable.ic_lock_gray : this.courses.get(7).iconRes);
    this.ivCivicEdu.setImageResource(this.courses.get(8).locked ? R.drawable.ic_lock_gray : this.courses.get(8).iconRes);

    // openCourse relies on dialogUnlock and its two views, which exist only once this block has
    // run.
    DialogHolder dialogHolder = new DialogHolder();
    this.dialogUnlock = dialogHolder;
    Context dialogContext = this.getContextOrThrow();
    dialogHolder.dialog = new Dialog(dialogContext);
    dialogHolder.dialog.setContentView(R.layout.dialog_unlock_item);
    dialogHolder.dialog.setTitle(null);
    Window window = dialogHolder.dialog.getWindow();
    if (window != null) {
      // A transparent window background lets the layout's own shape show in place of the default
      // dialog frame.
      window.setBackgroundDrawableResource(android.R.color.transparent);
    }
    dialogHolder.llWatch = (LinearLayoutCompat) dialogHolder.dialog.findViewById(R.id.ll_watch);
    dialogHolder.tvCancel = (TextView) dialogHolder.dialog.findViewById(R.id.tvCancel);

    Context rewardContext = this.getContextOrThrow();
    // The rewarded ad instance is kept in a static field of RewardedAdManager, so it is shared
    // beyond this fragment.
    RewardedVideoAd rewardedAd = MobileAds.getRewardedVideoAdInstance(rewardContext);
    RewardedAdManager.rewardedAd = rewardedAd;
    rewardedAd.setRewardedVideoAdListener(new RewardAdListener(rewardContext));
    RewardedAdManager.show(rewardContext);
    RewardedAdManager.show(this.getContextOrThrow());

    // The app id and ad unit id must be read from resources before MobileAds.initialize and
    // setAdUnitId use them just below.
    InterstitialManager interstitialManager = InterstitialManager.getInstance();
    Context adsContext = this.getContextOrThrow();
    interstitialManager.appId = adsContext.getString(R.string.id_app_admob);
    interstitialManager.adUnitId = adsContext.getString(R.string.admob_inter_id);
    MobileAds.initialize(adsContext, interstitialManager.appId);
    interstitialManager.interstitialAd = new InterstitialAd(adsContext);
    interstitialManager.interstitialAd.setAdUnitId(interstitialManager.adUnitId);
    interstitialManager.interstitialAd.setAdListener(new InterstitialAdapter(interstitialManager));
    interstitialManager.loadAd();
    InterstitialManager.getInstance().loadAd();

    // Each tile passes a fixed index that must match the course order built above.
    this.rlItem1.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        openCourse(HomeFragment.this, 0);
      }
    });
    this.rlItem2.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        openCourse(HomeFragment.this, 1);
      }
    });
    this.rlItem3.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        openCourse(HomeFragment.this, 2);
      }
    });
    this.rlItem4.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        openCourse(HomeFragment.this, 3);
      }
    });
    this.rlItem5.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        openCourse(HomeFragment.this, 4);
      }
    });
    this.rlItem6.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        openCourse(HomeFragment.this, 5);
      }
    });
    this.rlItem7.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        openCourse(HomeFragment.this, 6);
      }
    });
    this.rlItem8.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        openCourse(HomeFragment.this, 7);
      }
    });
    this.rlItem9.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        openCourse(HomeFragment.this, 8);
      }
    });
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_home;
  }

  @Override
  public void setupViews() {
    // All nine tiles are made visible whatever their lock state; a lock is shown only through the
    // tile's icon.
    ViewUtilsKt.show(this.rlItem1);
    ViewUtilsKt.show(this.rlItem2);
    ViewUtilsKt.show(this.rlItem3);
    ViewUtilsKt.show(this.rlItem4);
    ViewUtilsKt.show(this.rlItem5);
    ViewUtilsKt.show(this.rlItem6);
    ViewUtilsKt.show(this.rlItem7);
    ViewUtilsKt.show(this.rlItem8);
    ViewUtilsKt.show(this.rlItem9);
  }

  /**
   * Returns the live list, not a copy, so a caller that changes locked changes what openCourse
   * sees.
   */
  public final ArrayList<CourseItem> getCourses() {
    return this.courses;
  }
}
