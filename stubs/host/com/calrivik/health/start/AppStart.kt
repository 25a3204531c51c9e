package com.calrivik.health.start

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calrivik.health.MainActivity
import com.calrivik.health.PERMISSIONS
import com.calrivik.health.R
import com.calrivik.stubs.healthconnect.HealthConnectStandIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (not a test): Robolectric, the Android host, runs MainActivity with the
 * stand-ins from stubs/ (the host app installs the Health Connect stand-in), lets it settle, writes
 * target/screenshot.png and prints the texts on screen. `-Dstart.permissions=` says what the user
 * does about Health Connect's permissions: `none` (default, the wall stays), `allow` or `refuse`
 * (taps "Grant permissions" and answers the request), or `granted` (granted before the start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val permissions = System.getProperty("start.permissions", "none")
        if (permissions == "granted") HealthConnectStandIn.grant(app, PERMISSIONS)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForIdle()
            if (permissions == "allow" || permissions == "refuse") {
                compose.onNode(hasText(app.getString(R.string.grant_permissions)) and hasClickAction()).performClick()
                scenario.onActivity { HealthConnectStandIn.answerRequest(it, allow = permissions == "allow") }
                compose.waitForIdle()
            }
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File(System.getProperty("start.screenshot", "target/screenshot.png"))
                file.parentFile?.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${file.absolutePath}")
            }
            println("Texts on screen:")
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                .fetchSemanticsNodes()
                .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
                .forEach { println("  $it") }
        }
    }
}
