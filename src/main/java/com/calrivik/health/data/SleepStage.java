/*
 * Holds one sleep stage interval as an immutable record: start and end times in milliseconds and
 * an integer stage code, with value equality over all three. SleepStageSerializer decodes into the
 * mask-checking constructor, and the plain three-argument constructor is for direct construction.
 * Companion exposes the serializer.
 */
package com.calrivik.health.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = SleepStageSerializer.class)
public final class SleepStage {
    public static final SleepStageCompanion Companion = new SleepStageCompanion();
    public final long endTimeMillis;
    public final int stage;
    public final long startTimeMillis;

    /**
     * Here seenMask is the third argument, while ExerciseSegmentData takes it first. Bits 1, 2 and
     * 4 mark start, end and stage, so a full mask is 7. With stage missing the mask is 3, and 3 &
     * 7 != 7, so the helper throws.
     */
    public SleepStage(long startTimeMillis, long endTimeMillis, int seenMask, int stage) {
        // all three fields must have been present in the decoded input
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, SleepStageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.stage = stage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SleepStage)) {
            return false;
        }
        SleepStage sleepStage = (SleepStage) other;
        if (this.startTimeMillis != sleepStage.startTimeMillis) {
            return false;
        }
        if (this.endTimeMillis != sleepStage.endTimeMillis) {
            return false;
        }
        return this.stage == sleepStage.stage;
    }

    public final int hashCode() {
        int hash = Long.hashCode(this.startTimeMillis) * 31;
        int hash1 = (hash + Long.hashCode(this.endTimeMillis)) * 31;
        return Integer.hashCode(this.stage) + hash1;
    }

    public final String toString() {
        return "SleepStage(startTimeMillis=" + this.startTimeMillis + ", endTimeMillis=" + this.endTimeMillis + ", stage=" + this.stage + ")";
    }

    public SleepStage(long startTimeMillis, long endTimeMillis, int stage) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.stage = stage;
    }
}
