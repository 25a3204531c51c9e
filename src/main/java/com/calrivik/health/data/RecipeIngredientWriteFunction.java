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

    public /* synthetic */ RecipeIngredientWriteFunction(HealthDao_Impl healthDao_Impl, RecipeIngredient recipeIngredient, byte operation) {
        this.operation = operation;
        this.dao = healthDao_Impl;
        this.recipeIngredient = recipeIngredient;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RecipeIngredient recipeIngredient = this.recipeIngredient;
        HealthDao_Impl healthDao_Impl = this.dao;
        SQLiteConnection it = (SQLiteConnection) obj;
        // Only 0 inserts. Any other operation value falls to delete, so callers must pass 0 for
        // writes.
        switch (this.operation) {
            case 0:
                healthDao_Impl.__insertAdapterOfRecipeIngredient.insert(it, recipeIngredient);
                return unit;
            default:
                healthDao_Impl.__deleteAdapterOfRecipeIngredient.handle(it, recipeIngredient);
                return unit;
        }
    }
}
