package com.calrivik.health.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inserts or deletes one RecipeIngredient on the given connection, chosen by the operation byte.
 */
public final /* synthetic */ class RecipeIngredientWriteFunction implements Function1 {
    // 0 inserts, any other value deletes the recipe ingredient
    public final /* synthetic */ byte operation;
    public final /* synthetic */ HealthDao_Impl dao;
    public final /* synthetic */ RecipeIngredient recipeIngredient;

    public /* synthetic */ RecipeIngredientWriteFunction(HealthDao_Impl dao, RecipeIngredient recipeIngredient, byte operation) {
        this.operation = operation;
        this.dao = dao;
        this.recipeIngredient = recipeIngredient;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        SQLiteConnection _connection = (SQLiteConnection) connection;
        // Only 0 inserts. Any other operation value falls to delete, so callers must pass 0 for
        // writes.
        switch (this.operation) {
            case 0:
                dao.__insertAdapterOfRecipeIngredient.insert(_connection, recipeIngredient);
                return Unit.INSTANCE;
            default:
                dao.__deleteAdapterOfRecipeIngredient.handle(_connection, recipeIngredient);
                return Unit.INSTANCE;
        }
    }
}
