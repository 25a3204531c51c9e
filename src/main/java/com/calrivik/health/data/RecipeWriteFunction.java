package com.calrivik.health.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inserts or deletes one Recipe on the given connection, chosen by the operation byte.
 */
public final /* synthetic */ class RecipeWriteFunction implements Function1 {
    // 0 inserts, any other value deletes the recipe
    public final /* synthetic */ byte operation;
    public final /* synthetic */ HealthDao_Impl dao;
    public final /* synthetic */ Recipe recipe;

    public /* synthetic */ RecipeWriteFunction(HealthDao_Impl dao, Recipe recipe, byte operation) {
        this.operation = operation;
        this.dao = dao;
        this.recipe = recipe;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        SQLiteConnection _connection = (SQLiteConnection) connection;
        // Only 0 inserts. Every other byte deletes, so a wrong flag removes the recipe.
        switch (this.operation) {
            case 0:
                dao.__insertAdapterOfRecipe.insert(_connection, recipe);
                return Unit.INSTANCE;
            default:
                dao.__deleteAdapterOfRecipe.handle(_connection, recipe);
                return Unit.INSTANCE;
        }
    }
}
