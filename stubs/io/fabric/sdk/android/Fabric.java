/*
 * Stand-in for Fabric, the host of the crash-report service, which is not served: it starts
 * nothing and sends no report.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
