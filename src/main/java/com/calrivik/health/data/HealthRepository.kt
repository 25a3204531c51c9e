package com.calrivik.health.data

import android.content.Context
import androidx.room.Room
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * The app's one door to its local database; Room opens the file on the first query.
 */
class HealthRepository private constructor(val database: HealthDatabase) {
    val dao: HealthDao = database.healthDao()

    suspend fun upsert(records: List<Record>) = dao.insertRecords(records)

    fun getAllInRange(type: RecordType, start: Instant, end: Instant): Flow<List<Record>> =
        dao.getAllInRange(type, start, end)

    suspend fun getIngredientsForRecipe(recipeId: String) = dao.getIngredientsForRecipe(recipeId)

    suspend fun getUnitsForIngredient(ingredientId: String) = dao.getUnitsForIngredient(ingredientId)

    suspend fun saveRecipe(recipe: Recipe) = dao.insertRecipe(recipe)

    /** Deletes the recipe with its rows in recipe_ingredients. */
    suspend fun deleteRecipe(recipe: Recipe) {
        getIngredientsForRecipe(recipe.id).forEach { deleteRecipeIngredient(it) }
        dao.deleteRecipe(recipe)
    }

    suspend fun deleteRecipeIngredient(recipeIngredient: RecipeIngredient) = dao.deleteRecipeIngredient(recipeIngredient)

    suspend fun saveIngredient(ingredient: Ingredient) = dao.insertIngredient(ingredient)

    suspend fun saveUnit(unit: ServingUnit) = dao.insertServingUnit(unit)

    suspend fun saveRecipeIngredient(recipeIngredient: RecipeIngredient) = dao.insertRecipeIngredient(recipeIngredient)

    companion object {
        private var instance: HealthRepository? = null
        private var application: Context? = null

        /** One repository, and one open database, per application. */
        @Synchronized
        fun get(context: Context): HealthRepository {
            val app = context.applicationContext
            if (application !== app) {
                instance = HealthRepository(
                    Room.databaseBuilder(app, HealthDatabase::class.java, "health.db")
                        .addMigrations(*HealthDatabase.migrations.toTypedArray())
                        .build()
                )
                application = app
            }
            return instance!!
        }
    }
}
