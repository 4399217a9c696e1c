package com.mobile.yjstock.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

/**
 * Writes the fragment's package-private adapter and layout manager fields directly.
 */
public final class DealDetailFragment_MembersInjector {
  /**
   * The fragment's fields cannot be private, or these assignments will not compile.
   */
  public static void injectAdapter(DealDetailFragment instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(
      DealDetailFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
