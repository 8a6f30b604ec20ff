/*
 * The application: starts the ad SDK (once it answers, the ad tasks waiting for it run and ad
 * requests are allowed) and the charging-full tracker, whose events go to the ad SDK's event report.
 */
package com.fenrizo.project;

import android.app.Application;

import com.fenrizo.ads.gromore.AdFacade;
import com.fenrizo.ads.gromore.CollectorSettings;

import unnamed.AdRuntime;
import unnamed.AdSdkManager;
import unnamed.AdSwitchListener;
import unnamed.ChargingFullTracker;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdSdkManager.instance.init(this, CollectorSettings.appId, () -> {
            AdFacade started = new AdFacade();
            started.settings.appId = CollectorSettings.appId;
            AdRuntime.initialized = true;
            AdFacade.start(started);
        });
        ChargingFullTracker.INSTANCE.start(this, new AdSwitchListener(AdSdkManager.instance));
    }
}
