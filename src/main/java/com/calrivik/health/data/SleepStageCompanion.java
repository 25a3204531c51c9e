/*
 * Exposes the shared SleepStageSerializer singleton via SleepStage.Companion.serializer().
 */
package com.calrivik.health.data;

import kotlinx.serialization.KSerializer;

public final class SleepStageCompanion {
    public final KSerializer serializer() {
        return SleepStageSerializer.INSTANCE;
    }
}
