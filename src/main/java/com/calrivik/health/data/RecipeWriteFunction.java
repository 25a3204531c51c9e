/*
 * Runs either the DAO's recipe insert adapter or its delete adapter on the connection that
 * DBUtil.performSuspending hands to invoke; the code from HealthDao_Impl decides which.
 */
package com.calrivik.health.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecipeWriteFunction implements Function1 {
    // 0 inserts, any other value deletes the recipe
    public final byte operation;
    public final HealthDao_Impl dao;
    public final Recipe recipe;

    public RecipeWriteFunction(HealthDao_Impl dao, Recipe recipe, byte operation) {
        this.operation = operation;
        this.dao = dao;
        this.recipe = recipe;
    }

    @Override
    public final Object invoke(Object connection) {
        // The insert replaces any recipe with the same id. The delete matches on id alone, and its
        // row count is dropped.
        SQLiteConnection _connection = (SQLiteConnection) connection;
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
