package com.calrivik.health

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun resourcesLoad() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals("Grant permissions", context.getString(R.string.grant_permissions))
    }
}
