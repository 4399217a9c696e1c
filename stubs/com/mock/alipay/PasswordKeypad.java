// Stand-in for the Alipay-style password keypad (com.mock.alipay): a support DialogFragment with a
// digit keypad built in code. It reports the password once setPasswordCount digits are typed, and
// dismiss and setPasswordState do nothing while it is not showing.
package com.mock.alipay;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PasswordKeypad extends DialogFragment {

    private static final String CANCEL = "取消";
    private static final String DELETE = "删除";
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", CANCEL, "0", DELETE};

    private int passwordCount = 6;
    private Callback callback;
    private final StringBuilder input = new StringBuilder();
    private TextView dotsTv;
    private TextView messageTv;

    public PasswordKeypad() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public void setPasswordCount(int passwordCount) {
        this.passwordCount = passwordCount;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        input.setLength(0);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        TextView titleTv = new TextView(getContext());
        titleTv.setText("请输入交易密码");
        titleTv.setGravity(Gravity.CENTER);
        root.addView(titleTv);

        dotsTv = new TextView(getContext());
        dotsTv.setGravity(Gravity.CENTER);
        dotsTv.setTextSize(24);
        root.addView(dotsTv);

        messageTv = new TextView(getContext());
        messageTv.setGravity(Gravity.CENTER);
        messageTv.setVisibility(View.GONE);
        root.addView(messageTv);

        TextView forgetTv = new TextView(getContext());
        forgetTv.setText("忘记密码?");
        forgetTv.setGravity(Gravity.END);
        forgetTv.setOnClickListener(v -> callback.onForgetPassword());
        root.addView(forgetTv);

        for (int row = 0; row < 4; row++) {
            LinearLayout keys = new LinearLayout(getContext());
            for (int col = 0; col < 3; col++) {
                final String key = KEYS[row * 3 + col];
                Button button = new Button(getContext());
                button.setText(key);
                button.setOnClickListener(v -> onKey(key));
                keys.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(keys);
        }
        showDots();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A keypad along the bottom of the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    private void onKey(String key) {
        if (CANCEL.equals(key)) {
            getDialog().cancel();
        } else if (DELETE.equals(key)) {
            if (input.length() > 0) {
                input.setLength(input.length() - 1);
            }
        } else if (input.length() < passwordCount) {
            input.append(key);
            if (input.length() == passwordCount) {
                showDots();
                callback.onInputCompleted(input.toString());
                return;
            }
        }
        showDots();
    }

    private void showDots() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < passwordCount; i++) {
            dots.append(i < input.length() ? '●' : '○');
        }
        dotsTv.setText(dots);
    }

    /**
     * Back, a tap outside or the cancel key.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        callback.onCancel();
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    public void setPasswordState(boolean correct) {
        setPasswordState(correct, null);
    }

    /**
     * Correct: reports it and closes. Wrong: shows msg and clears the typed digits.
     */
    public void setPasswordState(boolean correct, String msg) {
        if (!isShowing()) {
            return;
        }
        if (correct) {
            callback.onPasswordCorrectly();
            dismiss();
        } else {
            input.setLength(0);
            showDots();
            messageTv.setText(msg);
            messageTv.setVisibility(View.VISIBLE);
        }
    }

    private boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }
}
