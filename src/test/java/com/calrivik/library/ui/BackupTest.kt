/*
 * Drives MainActivity's top-bar backup and restore through Compose, answering the document picker
 * by returning a file Uri to the activity, and compares whole database states before and after.
 * The rule chain grants PERMISSIONS through HealthConnectStandIn.grant before the compose rule
 * starts the activity. data() takes a snapshot of nutrition records, ingredients, recipes and
 * recipe p1's ingredients as four lists that assertEquals can compare. The test seeds data and
 * exports with one password. It then checks that a wrong password leaves the database unchanged,
 * clears all tables and restores with the right password.
 */
package com.calrivik.library.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.calrivik.health.MainActivity
import com.calrivik.health.PERMISSIONS
import com.calrivik.health.R
import com.calrivik.health.data.HealthRepository
import com.calrivik.health.data.Ingredient
import com.calrivik.health.data.NutritionData
import com.calrivik.health.data.Recipe
import com.calrivik.health.data.RecipeIngredient
import com.calrivik.health.data.Record
import com.calrivik.health.data.RecordType
import com.calrivik.stubs.healthconnect.HealthConnectStandIn
import java.io.File
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Backup and restore from the Today page's top bar, with the document picker answered as the host. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The outer rule runs first, so permissions are already granted when the activity launches;
     * with the order reversed, the activity would start without them.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() = HealthConnectStandIn.grant(app, PERMISSIONS)
    }).around(compose)

    /**
     * A getter, so each use calls HealthRepository.get again.
     */
    private val repository get() = HealthRepository.get(app)

    private fun data() = runBlocking {
        val dao = repository.dao
        listOf(
            dao.getAllInRange(RecordType.Nutrition, kotlin.time.Instant.fromEpochSeconds(0), kotlin.time.Instant.fromEpochSeconds(4e9.toLong())).first(),
            dao.getAllIngredients().first(), dao.getAllRecipes().first(), dao.getIngredientsForRecipe("p1")
        )
    }

    /** Taps the top bar's backup (0) or restore (1) icon, types the password, confirms, and picks [file]. */
    private fun backup(icon: Int, password: String, file: File, message: String) {
        // Picks the icon-th node with the Button role, which assumes backup and restore are the
        // first two buttons in tree order.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[icon].performClick()
        compose.onNode(hasSetTextAction()).performTextInput(password)
        compose.onNode(hasText(app.getString(R.string.backup_dialog_ok)) and hasClickAction()).performClick()
        val host = shadowOf(compose.activity)
        // The activity starts the document picker only after the dialog's work has run, so the
        // test polls until a result request is pending.
        waitFor { host.peekNextStartedActivityForResult() != null }
        val request = host.nextStartedActivityForResult.intent
        assertEquals(if (icon == 0) Intent.ACTION_CREATE_DOCUMENT else Intent.ACTION_OPEN_DOCUMENT, request.action)
        // Replies as the picker would: success, with the file's Uri as the chosen document.
        host.receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor { compose.onAllNodes(hasText(message)).fetchSemanticsNodes().isNotEmpty() }
        compose.mainClock.advanceTimeBy(10_000) // the snackbar times out
    }

    /** The dialog's task and the backup run on IO threads and report back on the main looper, which the test idles. */
    private fun waitFor(condition: () -> Boolean) {
        // 400 rounds of 25 ms give about the 10 s named in the failure. Each round idles Compose
        // first, so queued main-looper work runs before the check.
        repeat(400) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("condition not met in 10 s")
    }

    @Test
    fun exportThenImportRestoresOnlyWithTheRightPassword() {
        val time = Instant.parse("2025-01-02T12:00:00Z")
        runBlocking {
            repository.upsert(listOf(Record(id = "m1", 0, type = RecordType.Nutrition, startTimestamp = time, endTimestamp = time,
                quantity = 1.0, nutritionData = NutritionData(protein = 12.5, calories = 300.0), title = "Lunch")))
            repository.saveIngredient(Ingredient("i1", "Oats", "My oats", false, NutritionData(carbohydrates = 0.6, calories = 3.8)))
            repository.saveRecipe(Recipe("p1", "Porridge"))
            repository.saveRecipeIngredient(RecipeIngredient("ri1", "p1", "i1", 80.0, "u1"))
        }
        // Snapshot of the seeded state, to compare against after the final restore.
        val entered = data()
        val file = File(app.cacheDir, "backup.bin")

        backup(0, "secret", file, app.getString(R.string.backup_export_success))
        // ISO_8859_1 maps every byte to one character, so any file decodes. The recipe name must
        // not appear in plain text.
        assertFalse(String(file.readBytes(), Charsets.ISO_8859_1).contains("Porridge"))

        // A wrong password changes nothing: the recipe added after the export stays.
        runBlocking { repository.saveRecipe(Recipe("p2", "Pancakes")) }
        val changed = data()
        // A wrong password must surface the formatted failure message.
        backup(1, "wrong", file, app.getString(R.string.backup_import_failed_format, "Wrong password or damaged file"))
        assertEquals(changed, data())

        // Runs off the main thread.
        runBlocking(Dispatchers.IO) { repository.database.clearAllTables() }
        // The restore below starts from four empty lists.
        assertEquals(listOf(emptyList<Any>(), emptyList(), emptyList(), emptyList()), data())
        backup(1, "secret", file, app.getString(R.string.backup_import_success))
        // Recipe p2, added after the export, is gone: the restore returns exactly the exported
        // state.
        assertEquals(entered, data())
    }
}
