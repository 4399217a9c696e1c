/*
 * Groups the invitation page's view and model roles; neither interface adds any method.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 邀请好友页
 */
public interface InvitationContract {
    interface InvitationView extends IView {

    }

    interface InvitationModel extends IModel {
    }
}
