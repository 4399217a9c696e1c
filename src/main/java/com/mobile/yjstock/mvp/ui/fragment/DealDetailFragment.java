/*
 * Shows one tab of trade records in a pull-to-refresh list. listType, read from the arguments,
 * chooses which status groups are requested and which presenter method fetches them. The same
 * listType switch appears in four places: the first load, load-more, swipe refresh and the
 * "deal_tag" event handler, so a new tab type has to be added to all four. hideLoading stops the
 * refresh spinner that the first load and swipe gestures start. Tapping a record, or the empty
 * view's button, navigates through the parent DealFragment.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.di.DaggerDealDetailComponent;
import com.mobile.yjstock.di.module.DealDetailModule;
import com.mobile.yjstock.model.ErrorCode;
import com.mobile.yjstock.mvp.contract.DealDetailContract;
import com.mobile.yjstock.mvp.presenter.DealDetailPresenter;
import com.mobile.yjstock.mvp.ui.view.CustomLoadMoreView;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * 可以根据不同的 {@link #listType} 进行分配，展示不同的内容
 * ================================================
 */
public class DealDetailFragment extends MySupportFragment<DealDetailPresenter>
    implements DealDetailContract.DealDetailView {

  @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;

  RecyclerView.Adapter adapter;
  RecyclerView.LayoutManager layoutManager;

  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  /**
   * Expected to be 0 to 3; any other value makes every load, refresh and event do nothing.
   */
  int listType;

  // 各标签页查询的交易状态
  int[] firstStatuses = new int[]{10, 11, 12, 21, 22};

  int[] secondStatuses = new int[]{23};

  int[] thirdStatuses = new int[]{31, 32};

  /**
   * fourthStatuses and fifthStatuses are only used together, as the two groups passed to
   * loadBuyThenSellDeals for tab 3.
   */
  int[] fourthStatuses = new int[]{13, 14, 24, 25, 26};

  int[] fifthStatuses = new int[]{33, 34, 35};

  /**
   * The tab index is stored under the user id key, and onLazyInitView must read it back with that same
   * key.
   */
  public static DealDetailFragment newInstance(int listType) {
    DealDetailFragment fragment = new DealDetailFragment();
    Bundle args = new Bundle();
    args.putInt(Constants.userIdKey, listType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_deal_detail, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerDealDetailComponent
        .builder()
        .appComponent(appComponent)
        .dealDetailModule(new DealDetailModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
    // swipeRefresh is null before binding and after unbind, so the check keeps a late call from
    // crashing.
    if (swipeRefresh != null) {
      swipeRefresh.setRefreshing(false);
    }
  }

  @Override
  @Nullable
  public Activity getHostActivity() {
    return super.getActivity();
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);

    // 获取接口传入的参数（如果有的话）
    listType = getArguments().getInt(Constants.userIdKey);

    // The layout manager and adapter are not created in this class and must be injected before
    // onLazyInitView runs.
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    swipeRefresh.setColorSchemeColors(color);
    // The spinner is shown before the first request and stays up until hideLoading clears it.
    swipeRefresh.setRefreshing(true);
    // The last argument is true here, on swipe refresh and on event reloads, and false only for
    // load-more.
    if (listType == 0) {
      mPresenter.loadDeals(false,firstStatuses,true);
    }
    if (listType == 1) {
      mPresenter.loadDeals(true, secondStatuses,true);
    }
    if (listType == 2) {
      mPresenter.loadSellDeals(thirdStatuses,true);
    }
    if (listType == 3) {
      mPresenter.loadBuyThenSellDeals(fourthStatuses, fifthStatuses,true);
    }
    ((BaseQuickAdapter) adapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((DealFragment) getParentFragment()).startFragment(InquiryConfirmFragment
            .newInstanceWithDeal((DealRes.DealDetailRes) adapter.getItem(position)));
      }
    });

    // The empty view's button calls startWithPop on the parent DealFragment to open a new
    // InquiryFragment.
    View empty = View.inflate(getContext(), R.layout.item_empty, null);
    AppCompatTextView emptyBtn = empty.findViewById(R.id.emptyBtn);
    emptyBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ((DealFragment) getParentFragment()).startWithPop(InquiryFragment.newInstance());
      }
    });
    ((BaseQuickAdapter)adapter).setEmptyView(empty);

    ((BaseQuickAdapter)adapter).setLoadMoreView(new CustomLoadMoreView());
    ((BaseQuickAdapter)adapter).setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        if (listType == 0) {
          mPresenter.loadDeals(false, firstStatuses,false);
        }else if (listType == 1) {
          mPresenter.loadDeals(true, secondStatuses,false);
        }else if (listType == 2) {
          mPresenter.loadSellDeals(thirdStatuses,false);
        }else if (listType == 3) {
          mPresenter.loadBuyThenSellDeals(fourthStatuses, fifthStatuses,false);
        }
      }
    });
    // Swipe refresh repeats the first load exactly, true argument included.
    swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        if (listType == 0) {
          mPresenter.loadDeals(false,firstStatuses,true);
        }

        if (listType == 1) {
          mPresenter.loadDeals(true, secondStatuses,true);
        }

        if (listType == 2) {
          mPresenter.loadSellDeals(thirdStatuses,true);
        }

        if (listType == 3) {
          mPresenter.loadBuyThenSellDeals(fourthStatuses, fifthStatuses,true);
        }
      }
    });
  }

  @Override
  public void onFragmentDestroy() {
    super.onFragmentDestroy();
  }

  /**
   * Reloads the tab when the "deal_tag" event carries a matching code: code 0 reloads tab 0, code
   * 3 reloads tabs 2 and 3, and tab 1 reloads on either. For example, an event with code 3 makes
   * subscribed tabs 1, 2 and 3 reload while tab 0 ignores it.
   */
  @Subscriber(tag = "deal_tag")
  public void messageEventBus(ErrorCode code) {
    if (listType == 0) {
      if (code.getCode() == 0 ) {
        mPresenter.loadDeals(false,firstStatuses,true);
      }
    }else if (listType == 1) {
      if (code.getCode() == 0 || code.getCode() == 3) {
        mPresenter.loadDeals(true, secondStatuses,true);
      }
    }else if (listType == 2) {
      if (code.getCode() == 3) {
        mPresenter.loadSellDeals(thirdStatuses,true);
      }
    }else if (listType == 3) {
      if (code.getCode() == 3) {
        mPresenter.loadBuyThenSellDeals(fourthStatuses, fifthStatuses,true);
      }
    }
  }
}
