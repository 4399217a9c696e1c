package com.mobile.yjstock.data.entity;

/**
 * 检验验证码是否正确
 */
public class CheckCipherRes {
}
