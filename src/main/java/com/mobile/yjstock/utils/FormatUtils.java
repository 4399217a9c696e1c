/*
 * Static helpers that turn doubles into fixed two-decimal text and check sign-up input. The
 * formatters differ only in pattern and zero handling, and each can round half-up or truncate. The
 * validators return false on bad input and show a toast naming the problem.
 */
package com.mobile.yjstock.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.util.ArmsUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FormatUtils {

    /**
     * 格式化
     * @param isRoundUp 是否四舍五入
     */
    public static String formatAmount(double amount, boolean isRoundUp){
        // Zero and any negative amount both give "0.00", so a sign is never shown here.
        if (amount <= 0.0){
            return "0.00";
        }

        DecimalFormat df = new DecimalFormat("#0.00");
        if (isRoundUp){
            df.setRoundingMode(RoundingMode.HALF_UP);
        }else {
            // FLOOR rounds toward negative infinity, which for the positive amounts that reach
            // here truncates: 1.239 gives "1.23", while HALF_UP gives "1.24".
            df.setRoundingMode(RoundingMode.FLOOR);
        }

        return df.format(amount);
    }

    /**
     * 格式化
     * @param isRoundUp 是否四舍五入
     */
    public static String formatPercent(double amount, boolean isRoundUp){
        if (amount <= 0.0){
            return "0.00%";
        }

        // The percent pattern multiplies by 100 first: 0.12347 gives "12.35%" with HALF_UP and
        // "12.34%" with FLOOR.
        DecimalFormat df = new DecimalFormat("0.00%");
        if (isRoundUp){
            df.setRoundingMode(RoundingMode.HALF_UP);
        }else {
            df.setRoundingMode(RoundingMode.FLOOR);
        }

        return df.format(amount);
    }

    public static String formatGroupedAmount(double amount, boolean isRoundUp){
        // Only exact zero is short-circuited, so negatives are formatted, and FLOOR then moves
        // away from zero: -1.231 gives "-1.24".
        if (amount == 0.0){
            return "0.00";
        }

        // The separator groups every three integer digits: 1234567.891 gives "1,234,567.89".
        DecimalFormat df = new DecimalFormat(",##0.00");
        if (isRoundUp){
            df.setRoundingMode(RoundingMode.HALF_UP);
        }else {
            df.setRoundingMode(RoundingMode.FLOOR);
        }

        return df.format(amount);
    }

    public static boolean validatePassword(Context context, String password){
        boolean isValid = false;

        // An empty password fails without a toast, unlike the phone check.
        if (TextUtils.isEmpty(password)){
            return isValid;
        }

        // The lookaheads reject text drawn from only one or two of uppercase, lowercase, digits
        // and other characters, so at least three kinds are needed: "Abcdefg1" passes, "abcdefg1"
        // fails.
        final String REGEX = "^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,}$";
        if (!password.matches(REGEX)){
            ArmsUtils.showToast(context, "必须是8位以上,且同时包含大写字母,小写字母和数字哦");
            return isValid;
        }

        isValid = true;
        return isValid;
    }

    public static boolean validatePhoneNumber(Context context, String phoneNo){
        boolean isValid = false;

        if (TextUtils.isEmpty(phoneNo)){
            ArmsUtils.showToast(context, "手机号码不能为空");
            return isValid;
        }

        // matches() must cover the whole string: a 1 followed by exactly ten digits, eleven
        // characters in all.
        final String REGEX = "[1]\\d{10}";
        if (!phoneNo.matches(REGEX)){
            ArmsUtils.showToast(context, "手机号码格式不正确");
            return isValid;
        }

        isValid = true;
        return isValid;
    }

}
