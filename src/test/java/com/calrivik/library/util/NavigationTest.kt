/*
 * Checks that MainNavigation shows the top route of a NavBackStack, displays AppMessages text and
 * pops on system back. It also checks that the localized day and month name lists start on Monday
 * and January under the US locale. The rule chain registers ComponentActivity with the package
 * manager before the compose rule launches it.
 */
package com.calrivik.library.util

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation3.runtime.NavEntry
import androidx.test.core.app.ApplicationProvider
import com.calrivik.health.Route
import java.time.DayOfWeek
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /** The compose rule's host activity, which the app's manifest does not list. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun topEntryShowsMessagesAppearAndBackPops() {
        val stack = NavBackStack<Route>(Route.Today)
        compose.setContent {
            // Each entry renders "page" plus the route, so the visible text identifies the route
            // on top.
            MainNavigation(stack, {}, Color.White) { route -> NavEntry(route) { Text("page $route") } }
        }
        // Pushed on the idle UI thread after the first composition, so the test sees the switch
        // from Today.
        compose.runOnIdle { stack.push(Route.SleepDetails) }
        compose.onNodeWithText("page SleepDetails").assertIsDisplayed()

        AppMessages.show("Backup saved")
        compose.onNodeWithText("Backup saved").assertIsDisplayed()

        // System back must pop the stack through the activity's back dispatcher.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("page Today").assertIsDisplayed()
        // The pop removes SleepDetails from the stack itself, not just from the screen.
        assertEquals(listOf<Route>(Route.Today), stack.backend.toList())
    }

    @Test
    fun dayNamesStartOnMondayAndMonthNamesOnJanuary() {
        // The default locale is global, so it is restored in finally for later tests.
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            // Indexed by DayOfWeek ordinal: MONDAY is 0 and SUNDAY is 6.
            assertEquals("Monday", localizedDayOfWeekNames(DateNameStyle.FULL)[DayOfWeek.MONDAY.ordinal])
            assertEquals("Sun", localizedDayOfWeekNames(DateNameStyle.SHORT)[DayOfWeek.SUNDAY.ordinal])
            assertEquals(listOf("January", "December"), localizedMonthNames(DateNameStyle.FULL).let { listOf(it.first(), it.last()) })
        } finally {
            Locale.setDefault(saved)
        }
    }
}
