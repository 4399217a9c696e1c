package com.mobile.yjstock.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

/**
 * Writes the fragment's package-private adapter and layout manager fields directly.
 */
public final class DetailFragmentInjector {
  /**
   * The fragment's fields cannot be private, or these assignments will not compile.
   */
  public static void injectAdapter(DetailFragment instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(
      DetailFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
