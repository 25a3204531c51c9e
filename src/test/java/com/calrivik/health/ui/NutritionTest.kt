/*
 * Tests the nutrition day pages, with Health Connect read and write permissions granted for
 * nutrition and hydration records. The rule chain registers ComponentActivity with Robolectric's
 * package manager before the compose rule starts. setUp shares one HealthConnectClient and the
 * model's repository through HealthAPI. The first test logs two meals and two drinks through the
 * FAB menu and its dialogs, then checks the page texts, the records read back from Health Connect
 * and yesterday's page. The second writes records straight to Health Connect and checks that the
 * pages show them. Both end on the full breakdown, whose macro totals are today's even after the
 * pager has moved to yesterday.
 */
package com.calrivik.health.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Volume
import androidx.test.core.app.ApplicationProvider
import com.calrivik.health.Route
import com.calrivik.health.data.Ingredient
import com.calrivik.health.data.NutritionData
import com.calrivik.health.data.Recipe
import com.calrivik.health.data.RecipeIngredient
import com.calrivik.health.data.ServingUnit
import com.calrivik.health.useAfternoonZone
import com.calrivik.health.util.HealthAPI
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.HealthViewModel.RecipeIngredientLoad
import com.calrivik.library.util.NavBackStack
import com.calrivik.stubs.healthconnect.HealthConnectHostApp
import com.calrivik.stubs.healthconnect.HealthConnectStandIn
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HealthConnectHostApp::class, qualifiers = "h2000dp")
class NutritionTest {
    // The v2 rule runs the page's effects on the main thread, as MainActivity does.
    private val compose = createComposeRule()

    /** The compose rule's host activity, which the app's manifest does not list. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // RuleChain runs this before() ahead of the compose rule, so the activity entry exists
        // when the rule launches its host.
        override fun before() {
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Limited to clickable nodes inside a dialog, so a dialog button such as "Log meal" is not
     * confused with the FAB menu item of the same label.
     */
    private fun inDialog(label: String) = compose.onNode(hasText(label) and hasClickAction() and hasAnyAncestor(isDialog()))
    /**
     * Polls for up to 10 s until any node carries exactly this text.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** The FAB and its menu items hide their texts from the merged tree. */
    private fun fabItem(label: String) = compose.onNode(hasText(label), useUnmergedTree = true).performClick()

    /**
     * Opens the FAB menu and picks Log meal. It then chooses the recipe or ingredient by name from
     * the picker, types the grams and confirms in the dialog.
     */
    private fun logMeal(name: String, grams: String) {
        fabItem("Log")
        fabItem("Log meal")
        inDialog("Select recipe").performClick()
        compose.onNode(hasText(name) and hasClickAction()).performClick()
        compose.onNode(hasSetTextAction() and hasText("Amount (g)")).performTextInput(grams)
        inDialog("Log meal").performClick()
    }

    private fun logHydration(amount: String, unit: String) {
        fabItem("Log")
        fabItem("Log hydration")
        // Opens the dialog's unit selector, which starts on ml.
        inDialog("ml").performClick()
        // The option is matched outside the dialog, which skips the selector's own label when ml
        // itself is picked.
        compose.onNode(hasText(unit) and hasClickAction() and !hasAnyAncestor(isDialog())).performClick()
        compose.onNode(hasSetTextAction() and hasText("Amount")).performTextInput(amount)
        inDialog("Log hydration").performClick()
    }

    private lateinit var model: HealthViewModel

    /** The day pager, whose Breakdown button opens the full breakdown. */
    private fun showNutritionPages() = compose.setContent {
        val stack = remember { NavBackStack<Route>(Route.NutritionDetails) }
        if (stack.backend.last() == Route.NutritionFullBreakdown) NutritionPage(stack, model) else NutritionDetailsPage(stack, model)
    }

    @Before
    fun setUp() {
        // Runs before any test reads ZoneId.systemDefault() to work out today and yesterday.
        useAfternoonZone()
        val types = listOf(NutritionRecord::class, HydrationRecord::class)
        // Read and write permission for both record types, four in all.
        HealthConnectStandIn.grant(app, types.flatMap { listOf(HealthPermission.getReadPermission(it), HealthPermission.getWritePermission(it)) })
        HealthAPI.healthConnectClient = HealthConnectClient.getOrCreate(app)
        model = HealthViewModel(app)
        // The test saves recipes through the same repository the page reads from.
        HealthAPI.repository = model.repository
    }

    @Test
    fun logsMealsAndHydrationOnTodaysPageAndHealthConnectAndPagesBackToYesterday() {
        // Per gram: oats 3.8 kcal, 0.1 g protein, 0.6 g carbs, 0.05 g fat; milk 0.6 kcal, 0.03, 0.05, 0.01.
        val oats = Ingredient("oats", "Oats", null, false, NutritionData(protein = 0.1, carbohydrates = 0.6, fat = 0.05, calories = 3.8))
        val milk = Ingredient("milk", "Milk", null, false, NutritionData(protein = 0.03, carbohydrates = 0.05, fat = 0.01, calories = 0.6))
        // Porridge: 50 g oats + 1 cup (250 g) milk = 300 g holding 340 kcal, 12.5 g P, 42.5 g C, 5 g F.
        val porridge = listOf(
            RecipeIngredientLoad(oats, ServingUnit("oats-g", "oats"), 50.0),
            RecipeIngredientLoad(milk, ServingUnit("milk-cup", "milk", null, "cup", 250.0), 1.0)
        )
        val zone = ZoneId.systemDefault()
        val yesterdayNoon = LocalDate.now(zone).minusDays(1).atTime(LocalTime.NOON).atZone(zone).toInstant()
        // Written before the page appears; only yesterday's page should show this 0.75 L.
        model.logHydration(yesterdayNoon, 0.75)

        // The recipe rows are saved after the content is set, and logMeal later finds Porridge in
        // the picker.
        showNutritionPages()
        runBlocking {
            model.repository.saveRecipe(Recipe("porridge", "Porridge"))
            porridge.forEach {
                model.repository.saveIngredient(it.ingredient)
                model.repository.saveUnit(it.unit)
                // Each link keeps the load's quantity: 50 of the oats unit and 1 cup of milk.
                model.repository.saveRecipeIngredient(RecipeIngredient(it.unit.id, "porridge", it.ingredient.id, it.quantity, it.unit.id))
            }
        }
        // 40 g of oats at 3.8 kcal/g gives 152 kcal, 4 g protein, 24 g carbs and 2 g fat.
        logMeal("Oats", "40")
        // 120 g is 0.4 of the 300 g porridge: 136 kcal, 5 g protein, 17 g carbs and 2 g fat.
        logMeal("Porridge", "120")
        logHydration("500", "ml")
        // Two cups are expected to appear as a second 0.5 L entry, at 250 ml each.
        logHydration("2", "cups")

        waitFor("152 kcal • 4.0g P • 24.0g C • 2.0g F")
        waitFor("136 kcal • 5.0g P • 17.0g C • 2.0g F")
        // One "0.5 L" row for each drink.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("0.5 L")).fetchSemanticsNodes().size == 2 }
        // 152 + 136 = 288 kcal of a 2000 kcal goal is 14.4%, shown as 14%.
        waitFor("288.0 / 2000.0 kcal (14%)")
        // 0.5 + 0.5 = 1.0 L of the 2.0 L goal.
        waitFor("1.0 / 2.0 L (50%)")

        val today = LocalDate.now(zone).atStartOfDay(zone).toInstant()
        // Runs from today's local midnight to a minute past now, which takes in the records just
        // logged and leaves out yesterday's 0.75 L.
        val filter = TimeRangeFilter.between(today, Instant.now().plusSeconds(60))
        val meals = runBlocking { HealthAPI.healthConnectClient.readRecords(ReadRecordsRequest(NutritionRecord::class, filter)) }.records
        // Energies are rounded to three decimals, so rounding error from unit conversion does not
        // fail the comparison.
        assertEquals(mapOf("Oats" to 152.0, "Porridge" to 136.0), meals.associate { it.name to Math.round(it.energy!!.inKilocalories * 1000) / 1000.0 })
        val drinks = runBlocking { HealthAPI.healthConnectClient.readRecords(ReadRecordsRequest(HydrationRecord::class, filter)) }.records
        // Both drinks, the two cups included, are stored as half a litre.
        assertEquals(listOf(0.5, 0.5), drinks.map { Math.round(it.volume.inLiters * 1000) / 1000.0 })

        // A right swipe pages back one day.
        compose.onRoot().performTouchInput { swipeRight() }
        waitFor("Yesterday")
        waitFor("0.75 L")
        // Today's drinks and meals are absent from yesterday's page.
        assertEquals(0, compose.onAllNodes(hasText("0.5 L")).fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodes(hasText("152 kcal", substring = true)).fetchSemanticsNodes().size)

        compose.onNode(hasText("Breakdown") and hasClickAction()).performClick()
        // Protein 4 + 5 = 9 of 50 g is 18%. Carbs 24 + 17 = 41 of 275 is 14.9%, shown as 15%. Fat
        // 2 + 2 = 4 of 78 is 5%. All come from today's meals.
        waitFor("9.0 / 50.0 g (18%)")
        waitFor("41.0 / 275.0 g (15%)")
        waitFor("4.0 / 78.0 g (5%)")
    }

    @Test
    fun dayPagesBringTheDaysMealsAndDrinksFromHealthConnect() {
        // As another app would: toast this morning, half a litre of water yesterday.
        val zone = ZoneId.systemDefault()
        // Five minutes past today's local midnight, so the record falls on today's page.
        val morning = LocalDate.now(zone).atStartOfDay(zone).plusMinutes(5).toInstant()
        val yesterdayNoon = LocalDate.now(zone).minusDays(1).atTime(LocalTime.NOON).atZone(zone).toInstant()
        runBlocking {
            // Written straight to the client, bypassing the view model.
            HealthAPI.healthConnectClient.insertRecords(listOf(
                NutritionRecord(startTime = morning, startZoneOffset = null, endTime = morning.plusSeconds(600), endZoneOffset = null,
                    metadata = Metadata.manualEntry(), name = "Toast", energy = Energy.kilocalories(300.0),
                    protein = Mass.grams(10.0), totalCarbohydrate = Mass.grams(44.0), totalFat = Mass.grams(7.8)),
                HydrationRecord(yesterdayNoon, null, yesterdayNoon.plusSeconds(60), null, Volume.liters(0.5), Metadata.manualEntry())
            ))
        }
        showNutritionPages()

        waitFor("Toast")
        waitFor("300 kcal • 10.0g P • 44.0g C • 7.8g F")
        // 300 of 2000 kcal is 15%, and nothing was drunk today.
        waitFor("300.0 / 2000.0 kcal (15%)")
        waitFor("0.0 / 2.0 L (0%)")
        compose.onRoot().performTouchInput { swipeRight() }
        waitFor("Yesterday")
        waitFor("0.5 L")
        // 0.5 of 2.0 L is 25%; yesterday has no meals.
        waitFor("0.5 / 2.0 L (25%)")
        waitFor("0.0 / 2000.0 kcal (0%)")

        compose.onNode(hasText("Breakdown") and hasClickAction()).performClick()
        // The breakdown shows today's toast: 10/50 is 20%, 44/275 is 16% and 7.8/78 is 10%.
        waitFor("10.0 / 50.0 g (20%)")
        waitFor("44.0 / 275.0 g (16%)")
        waitFor("7.8 / 78.0 g (10%)")
    }
}
