// Stand-in for the password keypad's callback (com.mock.alipay): what PasswordKeypad reports.
package com.mock.alipay;

public interface Callback {

    void onCancel();

    void onForgetPassword();

    void onInputCompleted(CharSequence password);

    void onPasswordCorrectly();
}
