/*
 * Runs the app under Robolectric from the permission wall through three bottom-bar pages and
 * Nutrition, then checks that back presses retrace them.
 */
package com.calrivik.health

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.calrivik.stubs.healthconnect.HealthConnectHostApp
import com.calrivik.stubs.healthconnect.HealthConnectStandIn
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HealthConnectHostApp::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = compose.activity.getString(id)

    /**
     * Requiring a click action keeps a plain label with the same text from matching.
     */
    private fun clickable(name: String): SemanticsNodeInteraction = compose.onNode(hasText(name) and hasClickAction())

    /**
     * Back goes through the activity's dispatcher on the UI thread, the path a system back press
     * takes.
     */
    private fun back() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun permissionWallThenBottomBarOpensPagesAndBackReturns() {
        compose.onNodeWithText(text(R.string.grant_permissions_rationale)).assertIsDisplayed()

        clickable(text(R.string.grant_permissions)).performClick()
        HealthConnectStandIn.answerRequest(compose.activity, allow = true)
        compose.onNodeWithText(text(R.string.section_last_night)).assertIsDisplayed()

        clickable("Activity").performClick()
        compose.onNodeWithText(text(R.string.section_today_activity)).assertIsDisplayed()
        clickable("Body").performClick()
        compose.onNodeWithText(text(R.string.section_body_composition)).assertIsDisplayed()

        clickable("Nutrition").performClick()
        clickable("Breakdown").assertIsDisplayed()

        back()
        compose.onNodeWithText(text(R.string.section_body_composition)).assertIsDisplayed()
        // Two more presses pass Activity and reach the first page, so each bottom-bar tap must
        // have pushed exactly one entry.
        back()
        back()
        compose.onNodeWithText(text(R.string.section_last_night)).assertIsDisplayed()
    }
}
