package com.calrivik.health.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one write on Ingredient against the connection passed to invoke, and the operation byte
 * picks the adapter.
 */
public final /* synthetic */ class IngredientWriteFunction implements Function1 {
    // 0 deletes, 1 updates, any other value inserts the ingredient
    public final /* synthetic */ byte operation;
    public final /* synthetic */ HealthDao_Impl dao;
    public final /* synthetic */ Ingredient ingredient;

    public /* synthetic */ IngredientWriteFunction(HealthDao_Impl healthDao_Impl, Ingredient ingredient, byte operation) {
        this.operation = operation;
        this.dao = healthDao_Impl;
        this.ingredient = ingredient;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Ingredient ingredient = this.ingredient;
        HealthDao_Impl healthDao_Impl = this.dao;
        SQLiteConnection it = (SQLiteConnection) obj;
        // An operation byte outside 0 and 1 inserts the ingredient rather than failing, so a wrong
        // byte writes a row.
        switch (this.operation) {
            case 0:
                healthDao_Impl.__deleteAdapterOfIngredient.handle(it, ingredient);
                return unit;
            case 1:
                healthDao_Impl.__updateAdapterOfIngredient.handle(it, ingredient);
                return unit;
            default:
                healthDao_Impl.__insertAdapterOfIngredient.insert(it, ingredient);
                return unit;
        }
    }
}
