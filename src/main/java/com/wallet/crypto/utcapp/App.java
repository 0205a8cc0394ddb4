/*
 * Application subclass that builds the Dagger app component in onCreate and injects itself,
 * filling the injector that activityInjector hands out for activities.
 */
package com.wallet.crypto.utcapp;

import android.app.Activity;
import android.app.Application;

import com.wallet.crypto.utcapp.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class App extends Application implements HasActivityInjector {

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until inject returns, dispatchingAndroidInjector is null, so activityInjector works only
        // after onCreate has run.
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}
