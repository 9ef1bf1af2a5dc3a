/*
 * Stand-in for LitePal's LitePalApplication (LitePal is not served by the registries here): the
 * Application class named in the manifest, which hands DataSupport its Context.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
