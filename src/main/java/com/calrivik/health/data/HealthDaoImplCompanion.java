/*
 * Has no members; HealthDao_Impl keeps one shared instance of it in its static Companion field.
 */
package com.calrivik.health.data;

public final class HealthDaoImplCompanion {
}
