/*
 * Holds one exercise segment as an immutable record: start and end times in milliseconds, a
 * segment type code and a repetition count, with value equality over all four fields.
 * ExerciseSegmentDataSerializer decodes into the mask-checking constructor, while the plain
 * four-argument constructor builds values directly. The static Companion hands out that
 * serializer.
 */
package com.calrivik.health.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = ExerciseSegmentDataSerializer.class)
public final class ExerciseSegmentData {
    public static final ExerciseSegmentDataCompanion Companion = new ExerciseSegmentDataCompanion();
    public final long endTimeMillis;
    public final int repetitions;
    public final int segmentType;
    public final long startTimeMillis;

    /**
     * Each bit of seenMask marks one decoded element (1 start, 2 end, 4 type, 8 repetitions), so
     * 15 means all four arrived. If repetitions was absent the mask is 7, and 7 & 15 != 15, so
     * throwMissingFieldException throws before any field is set.
     */
    public ExerciseSegmentData(int seenMask, long startTimeMillis, long endTimeMillis, int segmentType, int repetitions) {
        // all four fields must have been present in the decoded input
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, ExerciseSegmentDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.segmentType = segmentType;
        this.repetitions = repetitions;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExerciseSegmentData)) {
            return false;
        }
        ExerciseSegmentData data = (ExerciseSegmentData) other;
        if (this.startTimeMillis != data.startTimeMillis) {
            return false;
        }
        if (this.endTimeMillis != data.endTimeMillis) {
            return false;
        }
        if (this.segmentType != data.segmentType) {
            return false;
        }
        return this.repetitions == data.repetitions;
    }

    /**
     * Folds the same four fields that equals compares, with multiplier 31, so equal segments
     * always hash alike.
     */
    public final int hashCode() {
        int hash = Long.hashCode(this.startTimeMillis) * 31;
        int hash1 = (hash + Long.hashCode(this.endTimeMillis)) * 31;
        int hash2 = (hash1 + Integer.hashCode(this.segmentType)) * 31;
        return Integer.hashCode(this.repetitions) + hash2;
    }

    public final String toString() {
        return "ExerciseSegmentData(startTimeMillis=" + this.startTimeMillis + ", endTimeMillis=" + this.endTimeMillis + ", segmentType=" + this.segmentType + ", repetitions=" + this.repetitions + ")";
    }

    public ExerciseSegmentData(long startTimeMillis, long endTimeMillis, int segmentType, int repetitions) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.segmentType = segmentType;
        this.repetitions = repetitions;
    }
}
