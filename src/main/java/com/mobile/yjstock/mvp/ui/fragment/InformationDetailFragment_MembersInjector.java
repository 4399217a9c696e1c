package com.mobile.yjstock.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

/**
 * Static setters for InformationDetailFragment's injected fields; the fields must stay visible to this
 * package.
 */
public final class InformationDetailFragment_MembersInjector {
  /**
   * The field is written directly, so it must not be private. The value is stored as given, with
   * no null check.
   */
  public static void injectLayoutManager(
      InformationDetailFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * A direct field write as well, so this field also needs package visibility.
   */
  public static void injectAdapter(InformationDetailFragment instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
