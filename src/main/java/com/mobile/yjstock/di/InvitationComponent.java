/*
 * Declares one method that supplies an InvitationFragment with its injected dependencies.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.InvitationFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface InvitationComponent {
    void inject(InvitationFragment fragment);
}
