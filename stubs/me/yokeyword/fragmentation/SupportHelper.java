/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentation, not served): finding fragments by class,
 * and the FragmentManager steps the two delegates share. Every fragment the delegates add is
 * tagged with its class name.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public class SupportHelper {

    /**
     * @return the fragment of that class in fm, or null
     */
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        return (T) fm.findFragmentByTag(fragmentClass.getName());
    }

    static String tag(Fragment fragment) {
        return fragment.getClass().getName();
    }

    /**
     * The last added support fragment of fm that is shown (not hidden, and the current page if it
     * sits in a ViewPager), or null.
     */
    static Fragment getTopFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isHidden() && f.getUserVisibleHint()) {
                return f;
            }
        }
        return null;
    }

    /**
     * The screen the user sees: the top fragment of fm, then the top fragment of its child
     * manager, and so on down.
     */
    static Fragment getActiveFragment(FragmentManager fm) {
        Fragment active = getTopFragment(fm);
        while (active != null) {
            Fragment child = getTopFragment(active.getChildFragmentManager());
            if (child == null) {
                break;
            }
            active = child;
        }
        return active;
    }

    /**
     * Pops the back stack nearest to the active screen: that of the manager holding it, else of
     * its parent's manager, and so on up to fm.
     *
     * @return false if none of them has an entry
     */
    static boolean popActive(FragmentManager fm) {
        for (Fragment f = getActiveFragment(fm); f != null; f = f.getParentFragment()) {
            FragmentManager own = f.getFragmentManager();
            if (own.getBackStackEntryCount() > 0) {
                own.popBackStackImmediate();
                return true;
            }
        }
        return false;
    }

    /**
     * Adds to on top of the container, hiding the fragment under it, as one back stack entry
     * named after the added fragment's tag.
     */
    static void push(FragmentManager fm, int containerId, Fragment hide, Fragment to) {
        FragmentTransaction ft = fm.beginTransaction().add(containerId, to, tag(to));
        if (hide != null) {
            ft.hide(hide);
        }
        ft.addToBackStack(tag(to)).commit();
        fm.executePendingTransactions();
    }

    /**
     * Pops fm down to the fragment of that class, which goes too if inclusive. A fragment that
     * came in with no entry (a root) is under every entry, so all of them are popped.
     */
    static void popTo(FragmentManager fm, Class<?> targetFragmentClass, boolean inclusive) {
        String name = targetFragmentClass.getName();
        Fragment target = fm.findFragmentByTag(name);
        if (target == null) {
            return;
        }
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (name.equals(fm.getBackStackEntryAt(i).getName())) {
                fm.popBackStackImmediate(name, inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
                return;
            }
        }
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (inclusive) {
            fm.beginTransaction().remove(target).commit();
            fm.executePendingTransactions();
        }
    }
}
