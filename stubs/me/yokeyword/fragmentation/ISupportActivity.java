/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentation, not served): what an activity that
 * hosts support fragments gives its SupportActivityDelegate.
 */
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    FragmentAnimator getFragmentAnimator();

    FragmentAnimator onCreateFragmentAnimator();

    /**
     * Back after no fragment has taken the press; also called directly (toolbar home).
     */
    void onBackPressedSupport();
}
