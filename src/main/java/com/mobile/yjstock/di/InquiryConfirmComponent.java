/*
 * Declares one method that supplies an InquiryConfirmFragment with its injected dependencies.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.InquiryConfirmFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface InquiryConfirmComponent {
    void inject(InquiryConfirmFragment fragment);
}
