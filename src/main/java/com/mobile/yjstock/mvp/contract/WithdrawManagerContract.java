package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model层接口
 */
public interface WithdrawManagerContract extends IModel {
}
