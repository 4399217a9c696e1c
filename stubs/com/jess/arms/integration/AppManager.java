/*
 * Stand-in for MVPArms (me.jessyan:arms, not served): the app only injects this type and calls
 * none of its members.
 */
package com.jess.arms.integration;

public final class AppManager {
}
