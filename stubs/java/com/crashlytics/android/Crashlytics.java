package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics kit (a crash-reporting service that is not served here): it only
 * lets the app hand a kit to Fabric.with; no report is ever sent.
 */
public class Crashlytics {
}
