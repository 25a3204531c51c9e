/*
 * Part of the Health Connect stand-in (stubs/): the Robolectric host's application, which
 * registers the stand-in before any activity asks for the Health Connect client.
 */
package com.calrivik.stubs.healthconnect

import android.app.Application

class HealthConnectHostApp : Application() {
    override fun onCreate() {
        super.onCreate()
        HealthConnectStandIn.install()
    }
}
