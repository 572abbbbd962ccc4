package com.renrovio.activities;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import p4.e_2;

/**
 * Both calls run once per process, before any activity is created.
 */
public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        e_2.s(this);
        FirebaseAnalytics.getInstance(this);
    }
}
