/*
 * Main screen hosting two child tabs under a BottomBar: initData(...) calls initTabs(), which
 * either loads new HomeFragment and MineFragment children or reuses ones the child fragment
 * manager already holds, and stores them in tabFragments. Selecting a tab shows that child and
 * hides the previous one by array index. Back presses are caught here so the activity finishes
 * only on a second press within two seconds.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.di.DaggerMainComponent;
import com.mobile.yjstock.di.module.MainModule;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.mvp.contract.MainContract;
import com.mobile.yjstock.mvp.presenter.MainPresenter;
import com.mobile.yjstock.mvp.ui.view.BottomBar;
import com.mobile.yjstock.mvp.ui.view.BottomBarTab;

import me.yokeyword.fragmentation.ISupportFragment;

public class MainFragment extends MySupportFragment<MainPresenter> implements MainContract.MainView {

    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always take the toast branch.
     */
    private long lastBackPressTime = 0;
    /**
     * Index 0 is home and index 1 is mine; the tab listener indexes this array with bar positions,
     * so this order must match the order of addItem(...) calls.
     */
    private ISupportFragment[] tabFragments = new ISupportFragment[2];

    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        return fragment;
    }

    private void initTabs() {
        HomeFragment homeFragment = findChildFragment(HomeFragment.class);
        // When HomeFragment already exists as a child, both children are looked up rather than
        // loaded again, which would add a second copy of each.
        if (homeFragment == null) {
            tabFragments[0] = HomeFragment.newInstance();
            tabFragments[1] = MineFragment.newInstance();
            // Loads both children into fl_tab_container and shows index 0.
            loadMultipleRootFragment(R.id.fl_tab_container, 0
                    , tabFragments[0]
                    , tabFragments[1]);
        } else {
            tabFragments[0] = homeFragment;
            tabFragments[1] = findChildFragment(MineFragment.class);
        }

        mBottomBar.addItem(new BottomBarTab(mActivity, R.mipmap.icon_home, "首页"))
                .addItem(new BottomBarTab(mActivity, R.mipmap.icon_mine, "我的"));
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                showHideFragment(tabFragments[position], tabFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabs();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Example: a press at 10,000 ms records the time and shows the toast; one at 11,500 ms
        // gives 1,500 < 2000 and finishes, one at 12,500 ms restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            mActivity.finish();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(mActivity, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
        }
        // Returning true consumes every back press, so the default handling never runs here.
        return true;
    }

}
