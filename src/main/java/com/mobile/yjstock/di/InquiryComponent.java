/*
 * Declares one method that supplies an InquiryFragment with its dependencies.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.InquiryFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface InquiryComponent {
    void inject(InquiryFragment fragment);
}
