/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentation, not served): the animations a screen
 * change would use. The stand-in plays none, so this only carries the values.
 */
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    /**
     * Animation resource ids for enter, exit, pop enter and pop exit; 0 means none.
     */
    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;
}
