/*
 * Initializes Firebase and gets the Analytics instance once when the application process starts,
 * before any activity.
 */
package com.renrovio.activities;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        FirebaseAnalytics.getInstance(this);
    }
}
