package com.mobile.yjstock.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * Static setters for HomeFragment's injected fields; the fields must stay visible to this
 * package.
 */
public final class HomeFragment_MembersInjector {
  /**
   * Each setter writes its field directly with no null check, so the fields must stay non-private.
   */
  public static void injectLayoutManager(
      HomeFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(HomeFragment instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The banner is injected like the list parts, not bound from the layout.
   */
  public static void injectBanner(HomeFragment instance, Banner banner) {
    instance.banner = banner;
  }
}
