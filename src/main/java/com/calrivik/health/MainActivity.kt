/*
 * Starts the health app: the activity hands the Health Connect client and local repository to
 * shared HealthAPI state, prepares the offline food database, and then shows either a permission
 * wall or the main navigation. A Compose flag set by an initial permission query, or by the
 * permission request's result, picks between the two branches. Once the app's permissions are
 * granted, the food search pack is opened and Navigation maps each back stack route to its page,
 * passing every page the same back stack and view model.
 */
package com.calrivik.health

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.navigation3.runtime.NavEntry
import com.calrivik.health.data.HealthRepository
import com.calrivik.health.ui.ActivityPage
import com.calrivik.health.ui.BarChartDetailsPage
import com.calrivik.health.ui.BodyPage
import com.calrivik.health.ui.ExerciseDetailsPage
import com.calrivik.health.ui.NutritionDetailsPage
import com.calrivik.health.ui.NutritionPage
import com.calrivik.health.ui.RecipeEditorPage
import com.calrivik.health.ui.RecipeManagementPage
import com.calrivik.health.ui.SleepDetailsPage
import com.calrivik.health.ui.TodayPage
import com.calrivik.health.util.FoodDatabase
import com.calrivik.health.util.FoodDatabase.Status.Ready
import com.calrivik.health.util.FoodSearchAPI
import com.calrivik.health.util.HealthAPI
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.room.loadSqlCipher
import com.calrivik.library.ui.DynamicTheme
import com.calrivik.library.ui.IconBodySystem
import com.calrivik.library.ui.IconDirectionsWalk
import com.calrivik.library.ui.IconFavorite
import com.calrivik.library.ui.IconFire
import com.calrivik.library.ui.PermissionWall
import com.calrivik.library.util.BottomBarItem
import com.calrivik.library.util.BottomNavBar
import com.calrivik.library.util.MainNavigation
import com.calrivik.library.util.NavBackStack

class MainActivity : ComponentActivity() {
    /**
     * Delegated through viewModels, so the model is created lazily on first access and kept across
     * configuration changes rather than rebuilt with the activity.
     */
    private val healthViewModel by viewModels<HealthViewModel>()
    @OptIn(ExperimentalMaterial3ExpressiveApi::class, ExperimentalSharedTransitionApi::class,
        ExperimentalMaterial3AdaptiveApi::class
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // These assignments finish before setContent, so anything composed later sees HealthAPI
        // already holding the client and repository.
        val client = HealthConnectClient.getOrCreate(this)
        val repository = HealthRepository.get(this)
        HealthAPI.healthConnectClient = client
        HealthAPI.repository = repository
        val prefs = getSharedPreferences("sync", MODE_PRIVATE)
        // The application context is stored rather than the activity, so the long-lived
        // FoodDatabase object does not hold on to this activity; it is set ahead of the
        // FoodDatabase calls below.
        FoodDatabase.appContext = applicationContext
        // Called before any food database file is touched here and before FoodSearchAPI.open runs.
        loadSqlCipher()
        // wipe leftovers from an interrupted download and pick up an already installed pack
        FoodDatabase.partDbFile.delete()
        FoodDatabase.partBinFile.delete()
        // If installedMeta returns null, nothing is installed and the status is left as it was;
        // otherwise the returned metadata is wrapped in Ready.
        FoodDatabase.installedMeta()?.let { FoodDatabase._status.value = Ready(it) }

        setContent {
            DynamicTheme {
                // Starts false, so the permission wall shows until the query below finishes; plain
                // remember means a recreated activity checks again.
                var hasPermissions by remember { mutableStateOf(false) }
                // The result is the set of granted permission strings; a partial grant fails
                // containsAll, so the wall stays.
                val requestPermissions = rememberLauncherForActivityResult(
                    contract = PermissionController.createRequestPermissionResultContract(),
                    onResult = { granted -> hasPermissions = granted.containsAll(PERMISSIONS) }
                )
                // Keyed on Unit, so the suspending query runs once when this composition starts,
                // not on recomposition.
                LaunchedEffect(Unit) {
                    hasPermissions = client.permissionController.getGrantedPermissions().containsAll(PERMISSIONS)
                }

                if (hasPermissions) {
                    // Runs once per entry into the granted branch, not on every recomposition, so
                    // the food pack is opened only after all PERMISSIONS are held.
                    LaunchedEffect(Unit) {
                        FoodSearchAPI.open(this@MainActivity)
                    }
                    Navigation(healthViewModel)
                } else {
                    PermissionWall(
                        title = stringResource(R.string.grant_permissions),
                        buttonText = stringResource(R.string.grant_permissions),
                        onClick = { requestPermissions.launch(PERMISSIONS) },
                        null,
                        rationale = stringResource(R.string.grant_permissions_rationale)
                    ) {
                        // A null contentDescription marks the heart icon as decorative for
                        // accessibility services.
                        Icon(Icons.Default.Favorite, contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * The app's pages: a back stack that starts on Today, a bottom bar for the four main pages, and one
 * entry per [Route]. Back pops the top page.
 */
@Composable
fun Navigation(model: HealthViewModel) {
    // Remembered, so pushes and pops survive recomposition, but not activity recreation, which
    // restarts on Today.
    val backStack = remember { NavBackStack<Route>(Route.Today) }
    // The Nutrition tab opens NutritionDetails; NutritionFullBreakdown has no tab of its own.
    val items = listOf(
        BottomBarItem("Today", Route.Today) { IconFavorite() },
        BottomBarItem("Activity", Route.Activity) { IconDirectionsWalk() },
        BottomBarItem("Body", Route.Body) { IconBodySystem() },
        BottomBarItem("Nutrition", Route.NutritionDetails) { IconFire() }
    )
    // The route on top of the stack is passed to the bottom bar as the current one; when a detail
    // page is on top, it matches none of the four items.
    MainNavigation(
        backStack,
        bottomBar = { BottomNavBar(backStack, items, backStack.backend.last()) },
        containerColor = MaterialTheme.colorScheme.background,
        entryProvider = { route ->
            NavEntry(route) {
                // Each route builds exactly one page from the same back stack and model.
                when (route) {
                    Route.Today -> TodayPage(backStack, model)
                    Route.Activity -> ActivityPage(backStack, model)
                    Route.Body -> BodyPage(backStack, model)
                    Route.NutritionDetails -> NutritionDetailsPage(backStack, model)
                    Route.NutritionFullBreakdown -> NutritionPage(backStack, model)
                    // The next two routes carry data, matched with is, and their fields are handed
                    // to the page.
                    Route.RecipeManagement -> RecipeManagementPage(backStack, model)
                    is Route.RecipeEditor -> RecipeEditorPage(backStack, model, route.recipeId)
                    is Route.BarChartDetails -> BarChartDetailsPage(backStack, model, route.healthMetric)
                    Route.SleepDetails -> SleepDetailsPage(backStack, model)
                    Route.ExerciseDetails -> ExerciseDetailsPage(backStack, model)
                }
            }
        }
    )
}
