/*
 * Extends IModel without adding any method declarations.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface MealModel extends IModel {
}
