/*
 * Stand-in for MVPArms (me.jessyan:arms, not served): the Application's access to the AppComponent.
 */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
