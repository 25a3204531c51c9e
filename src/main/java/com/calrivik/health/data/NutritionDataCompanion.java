package com.calrivik.health.data;

/**
 * Companion holder with no members. NutritionData exposes it as the static field Companion.
 */
public final class NutritionDataCompanion {
}
