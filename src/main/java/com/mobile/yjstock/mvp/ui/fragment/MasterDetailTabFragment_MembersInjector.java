package com.mobile.yjstock.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

/**
 * Static setters for MasterDetailTabFragment's injected fields; the fields must stay visible to this
 * package.
 */
public final class MasterDetailTabFragment_MembersInjector {
  /**
   * The field is written directly, so it must stay visible to this package. The value is not
   * checked for null.
   */
  public static void injectLayoutManager(
      MasterDetailTabFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(MasterDetailTabFragment instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
