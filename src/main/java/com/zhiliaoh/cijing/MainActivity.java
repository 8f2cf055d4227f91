/*
 * Binds the "app_market" method channel to a DelegatingHandler built from 0 and this activity;
 * MainActivityTest shows it answering openAppStoreDetail.
 */
package com.zhiliaoh.cijing;

import app.reflect.DelegatingHandler;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

public class MainActivity extends FlutterActivity {
    static final String CHANNEL = "app_market";

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        new MethodChannel(flutterEngine.getDartExecutor(), CHANNEL).setMethodCallHandler(new DelegatingHandler(0, this));
    }
}
