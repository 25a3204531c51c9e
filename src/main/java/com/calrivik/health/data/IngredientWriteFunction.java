/*
 * Wraps one ingredient write as a Function1 so that HealthDao_Impl can hand it to
 * DBUtil.performSuspending. performSuspending calls invoke with the open connection inside a write
 * transaction, and the operation code picks which of the DAO's three ingredient adapters runs.
 */
package com.calrivik.health.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IngredientWriteFunction implements Function1 {
    // 0 deletes, 1 updates, any other value inserts the ingredient
    public final byte operation;
    public final HealthDao_Impl dao;
    public final Ingredient ingredient;

    public IngredientWriteFunction(HealthDao_Impl dao, Ingredient ingredient, byte operation) {
        this.operation = operation;
        this.dao = dao;
        this.ingredient = ingredient;
    }

    @Override
    public final Object invoke(Object connection) {
        // Each branch returns Unit.INSTANCE and drops the adapter's row count, so deleting or
        // updating a missing id finishes silently.
        SQLiteConnection _connection = (SQLiteConnection) connection;
        switch (this.operation) {
            case 0:
                dao.__deleteAdapterOfIngredient.handle(_connection, ingredient);
                return Unit.INSTANCE;
            case 1:
                dao.__updateAdapterOfIngredient.handle(_connection, ingredient);
                return Unit.INSTANCE;
            default:
                dao.__insertAdapterOfIngredient.insert(_connection, ingredient);
                return Unit.INSTANCE;
        }
    }
}
