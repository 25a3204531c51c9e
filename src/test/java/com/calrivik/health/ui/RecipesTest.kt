/*
 * Drives the recipe management and recipe editor pages against a food pack served by a Python
 * process. The companion object starts that process once for the class, unless something already
 * listens on port 8765. FoodDatabase is a shared object, so setUp resets its context and status
 * before each test builds its own view model. Tests wait with await, which sleeps between checks
 * and lets the compose rule go idle. Results are checked through the repository's dao as well as
 * on screen.
 */
package com.calrivik.health.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.key
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.calrivik.health.R
import com.calrivik.health.data.Ingredient
import com.calrivik.health.data.NutritionData
import com.calrivik.health.data.Recipe
import com.calrivik.health.data.RecipeIngredient
import com.calrivik.health.data.ServingUnit
import com.calrivik.health.Route
import com.calrivik.health.util.FoodDatabase
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.util.NavBackStack
import java.net.Socket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Recipes and ingredients against the stub food pack server (stubs/foodserver/) on this machine. */
@RunWith(RobolectricTestRunner::class)
class RecipesTest {
    // The v2 rule runs the page's effects on the main thread, as MainActivity does.
    private val compose = createComposeRule()

    /** The compose rule's host activity, which the app's manifest does not list. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // Run ahead of the compose rule by the RuleChain, so the host activity can start.
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var model: HealthViewModel

    /**
     * A resource string formatted with the given arguments.
     */
    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)
    /**
     * A clickable node whose text is exactly the label.
     */
    private fun button(label: String) = compose.onNode(hasText(label) and hasClickAction())
    /**
     * An editable node, which a text field matches by its label.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))
    /**
     * Uses await rather than compose.waitUntil, so each round also idles the main looper.
     */
    private fun waitFor(label: String) = await { compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for work on the IO threads and the main looper (viewModelScope) to meet [condition]. */
    private fun await(condition: () -> Boolean) {
        // 100 rounds of 100 ms give the 10 s in the failure message. The condition is checked
        // first, so one already met returns at once.
        repeat(100) {
            if (condition()) return
            Thread.sleep(100)
            // Lets queued main-thread work, where view model coroutines resume, run before the
            // next check.
            compose.waitForIdle()
        }
        fail("condition not met in 10 s")
    }

    private fun search(query: String) {
        // Replacing rather than appending keeps the previous query out of the next search.
        field(text(R.string.search_ingredient)).performTextReplacement(query)
        button(text(R.string.search)).performClick()
    }

    /** The recipes page, and the editor while one is open on [stack]. */
    private fun showRecipePages(stack: NavBackStack<Route>) = compose.setContent {
        // Keyed on the route, so each distinct editor route gets its own composition and state.
        when (val route = stack.backend.last()) {
            is Route.RecipeEditor -> key(route) { RecipeEditorPage(stack, model, route.recipeId) }
            else -> RecipeManagementPage(stack, model)
        }
    }

    @Before
    fun setUp() {
        // FoodDatabase outlives a single test, so its context and status are reset here. Without
        // this, a pack installed by one test would appear installed in the next.
        FoodDatabase.appContext = app
        FoodDatabase._status.value = FoodDatabase.Status.NotInstalled
        model = HealthViewModel(app)
    }

    @Test
    fun foodCardInstallsPackAndSearchImportsRenamesFlagsAndDeletesIngredient() {
        // Only the management page is shown; this test never opens the editor.
        compose.setContent { RecipeManagementPage(NavBackStack<Route>(Route.RecipeManagement), model) }
        button(text(R.string.ingredients)).performClick()
        // Starts the pack download from the local server.
        button(text(R.string.food_database_download)).performClick()
        waitFor(text(R.string.food_database_ready, 20, "1"))

        button(text(R.string.add_your_first_ingredient)).performClick()
        // A query with no match must show the empty message before a real query is tried.
        search("no such food")
        waitFor(text(R.string.nothing_found))
        // The upper-case query is expected to find "Apple".
        search("APPLE")
        waitFor("Apple")
        button("Apple").performClick()
        // Importing stores the ingredient under id 1001; this polls until the row exists.
        await { runBlocking { model.repository.dao.getIngredient("1001") } != null }
        val apple = runBlocking { model.repository.dao.getIngredient("1001") }!!
        assertEquals(0.52, apple.nutritionData.calories, 1e-9)
        waitFor("Apple")
        // The card takes the tap; its list item holds the text.
        compose.onNodeWithText("Apple").performClick()
        // The custom name field in the ingredient's dialog.
        field(text(R.string.custom_name)).performTextInput("Green apple")
        button(text(R.string.save)).performClick()
        // Waits for the rename to reach the database before checking the list.
        await { runBlocking { model.repository.dao.getIngredient("1001") }!!.customName == "Green apple" }
        waitFor("Green apple")

        // Calling the action built with index 0 sets isRecipe on the stored row; the one built
        // with index 1 deletes it.
        IngredientAction(model, apple, 0)()
        await { runBlocking { model.repository.dao.getIngredient("1001") }!!.isRecipe }
        IngredientAction(model, apple, 1)()
        await { runBlocking { model.repository.dao.getIngredient("1001") } == null }
    }

    @Test
    fun editorSavesRecipeListsItReopensItAndSavesChangeWithoutDuplicates() {
        // Installed directly, so the editor's search has data without going through the download
        // card.
        runBlocking { FoodDatabase.install() }
        val stack = NavBackStack<Route>(Route.RecipeManagement)
        showRecipePages(stack)
        button(text(R.string.create_your_first_recipe)).performClick()
        field(text(R.string.recipe_name)).performTextInput("Fruit salad")
        // Adds two ingredients; each is found by a lower-case search, picked and given an amount
        // in the dialog.
        for ((food, amount) in listOf("Apple" to "150", "Banana" to "2")) {
            button(text(R.string.search_ingredient)).performClick()
            search(food.lowercase())
            waitFor(food)
            button(food).performClick()
            waitFor("Amount")
            field("Amount").performTextReplacement(amount)
            button(text(android.R.string.ok)).performClick()
        }
        button(text(R.string.save)).performClick()
        // The editor goes back once the save is done, and the list shows the recipe.
        await { stack.backend.size == 1 }
        waitFor("Fruit salad")
        // Exactly one recipe must exist after the first save.
        val recipe = runBlocking { model.repository.dao.getAllRecipes().first() }.single()
        // Rows are sorted by ingredient id, so the storage order of the links does not matter.
        fun rows() = runBlocking { model.repository.getIngredientsForRecipe(recipe.id) }
            .map { it.ingredientId to it.quantity }.sortedBy { it.first }
        // 1001 is the apple and 1002 the banana from the pack.
        assertEquals(listOf("1001" to 150.0, "1002" to 2.0), rows())

        // Opening the saved recipe pushes its editor onto the stack.
        compose.onNodeWithText("Fruit salad").performClick()
        waitFor("Banana")
        // The apple's row reopens the amount dialog.
        button("Apple").performClick()
        waitFor("Amount")
        field("Amount").performTextReplacement("200")
        button(text(android.R.string.ok)).performClick()
        button(text(R.string.save)).performClick()
        await { stack.backend.size == 1 }
        // Still two links, with the apple now at 200: the second save replaced the row rather than
        // adding one.
        assertEquals(listOf("1001" to 200.0, "1002" to 2.0), rows())
    }

    @Test
    fun deletingARecipeRemovesItWithItsIngredientLinksAndKeepsTheOthers() {
        // Three recipes, each linked to one ingredient with quantity 100.
        val recipes = listOf("Soup" to "Leek", "Stew" to "Bean", "Pie" to "Plum")
        runBlocking {
            for ((name, food) in recipes) {
                model.repository.saveIngredient(Ingredient(food, food, null, false, NutritionData()))
                model.repository.saveUnit(ServingUnit("$food-g", food))
                model.repository.saveRecipe(Recipe(name, name))
                // Ids follow the names: the ingredient and unit come from the food, and the link
                // from both the recipe and the food.
                model.repository.saveRecipeIngredient(RecipeIngredient("$name-$food", name, food, 100.0, "$food-g"))
            }
        }
        val stack = NavBackStack<Route>(Route.RecipeManagement)
        showRecipePages(stack)
        waitFor("Stew")
        // The card's delete button.
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Stew"))).performClick()
        // The delete has taken effect once no node shows "Stew".
        await { compose.onAllNodes(hasText("Stew")).fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf("Pie", "Soup"), runBlocking { model.repository.dao.getAllRecipes().first() }.map { it.id }.sorted())
        // The deleted recipe leaves no ingredient links behind.
        assertEquals(emptyList<RecipeIngredient>(), runBlocking { model.repository.getIngredientsForRecipe("Stew") })

        // The other two recipes still open with their ingredient. Popping the stack by hand
        // returns to the list each time.
        for ((name, food) in recipes - ("Stew" to "Bean")) {
            compose.onNodeWithText(name).performClick()
            waitFor(food)
            stack.backend.removeAt(stack.backend.lastIndex)
            waitFor(name)
        }
    }

    companion object {
        /**
         * Set only when this class started the process, so stopServer never touches a server that
         * was already running.
         */
        private var server: Process? = null

        /** Starts the stub server on the port of the food_database_url setting, unless one runs. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // A successful connect and close means a server already listens on 8765.
            if (runCatching { Socket("localhost", 8765).close() }.isSuccess) return
            // inheritIO sends the server's output to the test console.
            server = ProcessBuilder("python3", "stubs/foodserver/server.py", "8765").inheritIO().start()
            val deadline = System.currentTimeMillis() + 10_000
            // Polls every 100 ms until the port accepts a connection, failing after 10 s.
            while (runCatching { Socket("localhost", 8765).close() }.isFailure) {
                assertTrue("stub food server did not start", System.currentTimeMillis() < deadline)
                Thread.sleep(100)
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Does nothing when no process was started here.
            server?.destroy()
        }
    }
}
