package com.mobile.yjstock.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

/**
 * Static setters for MasterFragment's injected fields; the fields must stay visible to this
 * package.
 */
public final class MasterFragment_MembersInjector {
  /**
   * Direct field writes. The fields need package visibility, and the value is stored unchecked.
   */
  public static void injectLayoutManager(
      MasterFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(MasterFragment instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
