/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentation, not served): the callbacks a support
 * fragment receives from its SupportFragmentDelegate and the activity's back handling.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onEnterAnimationEnd(Bundle savedInstanceState);

    /**
     * Called once for a view, the first time the fragment becomes visible with it.
     */
    void onLazyInitView(@Nullable Bundle savedInstanceState);

    void onNewBundle(Bundle args);

    void onSupportVisible();

    void onSupportInvisible();

    FragmentAnimator onCreateFragmentAnimator();

    /**
     * @return true if the fragment handled the back press
     */
    boolean onBackPressedSupport();

    SupportFragmentDelegate getSupportDelegate();
}
