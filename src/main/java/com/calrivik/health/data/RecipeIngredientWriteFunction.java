/*
 * Carries one recipe-ingredient row and an operation code into DBUtil.performSuspending. invoke
 * then runs the DAO's INSERT OR REPLACE adapter or its id-keyed delete adapter on the connection
 * it is given.
 */
package com.calrivik.health.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecipeIngredientWriteFunction implements Function1 {
    // 0 inserts, any other value deletes the recipe ingredient
    public final byte operation;
    public final HealthDao_Impl dao;
    public final RecipeIngredient recipeIngredient;

    public RecipeIngredientWriteFunction(HealthDao_Impl dao, RecipeIngredient recipeIngredient, byte operation) {
        this.operation = operation;
        this.dao = dao;
        this.recipeIngredient = recipeIngredient;
    }

    @Override
    public final Object invoke(Object connection) {
        // Both branches return Unit.INSTANCE; a delete that matches no row completes without error
        // because the row count is discarded.
        SQLiteConnection _connection = (SQLiteConnection) connection;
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
