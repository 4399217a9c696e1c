/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentation, not served): the default horizontal
 * slide, which the stand-in does not play.
 */
package me.yokeyword.fragmentation.anim;

/**
 * All four ids stay 0 here; Fragmentation's sets its slide animations.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {
}
