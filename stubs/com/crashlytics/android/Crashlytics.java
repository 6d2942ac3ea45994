/*
 * Stand-in for Crashlytics, the crash-report service, which is not served (see Fabric).
 */
package com.crashlytics.android;

public class Crashlytics {
}
