package com.jess.arms.util;

import android.support.annotation.Nullable;

/**
 * 用于检查程序中的某些条件，是否成立
 * 避免在条件不成立时，也能往下正常运行
 */
public final class Preconditions {

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   */
  public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
    if (reference == null) {
      // String.valueOf turns a null message into the text "null" rather than failing again.
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    //返回检查项
    return reference;
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   */
  public static <T> T checkNotNull(T reference,
      @Nullable String errorMessageTemplate,
      @Nullable Object... errorMessageArgs) {
    if (reference == null) {
      throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
    }
    //返回检查项
    return reference;
  }

  /**
   * Only "%s" is substituted; other specifiers stay literal. format("a %s", 1, 2) gives "a 1 [2]",
   * and format("%s %s", "x") gives "x %s".
   */
  static String format(String template, @Nullable Object... args) {
    // start substituting the arguments into the '%s' placeholders
    StringBuilder builder = new StringBuilder(String.valueOf(template).length() + args.length * 16);
    int templateStart = 0;
    int i = 0;
    // Stops at whichever runs out first, the args or the placeholders.
    while (i < args.length) {
      int placeholderStart = String.valueOf(template).indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(String.valueOf(template).substring(templateStart, placeholderStart));
      builder.append(args[i++]);
      // Skip past the two characters of "%s".
      templateStart = placeholderStart + 2;
    }
    builder.append(String.valueOf(template).substring(templateStart));

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }

  /**
   * 一般用于确认程序运行状态，如两处代码互相制约等
   */
  public static void checkState(boolean expression, @Nullable Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  /**
   * Ensures the truth of an expression, with a formatted error message.
   */
  public static void checkState(boolean expression,
      @Nullable String errorMessageTemplate,
      @Nullable Object... errorMessageArgs) {
    if (!expression) {
      throw new IllegalStateException(format(errorMessageTemplate, errorMessageArgs));
    }
  }
}
