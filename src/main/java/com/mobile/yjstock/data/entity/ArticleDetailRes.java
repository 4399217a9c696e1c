/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package com.mobile.yjstock.data.entity;

public class ArticleDetailRes {
}
