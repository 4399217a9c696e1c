package com.mobile.yjstock.data.entity;

import java.util.List;

/**
 * The same envelope as BaseBean, with a list as its payload.
 */
public class BaseListBean<T> extends BaseBean<List<T>> {
}
