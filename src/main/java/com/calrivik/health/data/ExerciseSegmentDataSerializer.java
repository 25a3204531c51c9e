/*
 * Converts ExerciseSegmentData to and from any kotlinx.serialization format through one shared
 * instance. The static block builds a descriptor that names four required elements. serialize
 * writes them in index order. deserialize reads them in whatever order the decoder yields and
 * records each in a bit mask, which the data class's checking constructor verifies.
 */
package com.calrivik.health.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ExerciseSegmentDataSerializer implements GeneratedSerializer<ExerciseSegmentData> {
    public static final ExerciseSegmentDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE must be set first because the descriptor constructor receives it; reversing
        // these lines would hand it null.
        INSTANCE = new ExerciseSegmentDataSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calrivik.health.data.ExerciseSegmentData", INSTANCE, 4);
        // Element names are the keys used in the format, and their order fixes the indices 0 to 3
        // used below; false marks each as required.
        pluginGeneratedSerialDescriptor.addElement("startTimeMillis", false);
        pluginGeneratedSerialDescriptor.addElement("endTimeMillis", false);
        pluginGeneratedSerialDescriptor.addElement("segmentType", false);
        pluginGeneratedSerialDescriptor.addElement("repetitions", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in element index order: two longs for the times, then two ints
        // for type and repetitions.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final ExerciseSegmentData deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        long startTimeMillis = 0;
        long endTimeMillis = 0;
        int segmentType = 0;
        int repetitions = 0;
        // Bit n is set when element n is decoded; any field left unread keeps 0 until the
        // constructor rejects a mask short of 15.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(descriptor);
            // DECODE_DONE (-1) is the decoder's signal that no elements are left.
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (index == 0) {
                startTimeMillis = structure.decodeLongElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                endTimeMillis = structure.decodeLongElement(descriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                segmentType = structure.decodeIntElement(descriptor, 2);
                seenMask |= 4;
            } else {
                // Any index outside 0 to 3 is rejected here rather than skipped.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                repetitions = structure.decodeIntElement(descriptor, 3);
                seenMask |= 8;
            }
        }
        // Reached only after DECODE_DONE, so the decoder closes the structure before the object is
        // built.
        structure.endStructure(descriptor);
        return new ExerciseSegmentData(seenMask, startTimeMillis, endTimeMillis, segmentType, repetitions);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ExerciseSegmentData value) {
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // All four elements are written every time, in index order, so the output never lacks a
        // field that deserialize requires.
        structure.encodeLongElement(descriptor, 0, value.startTimeMillis);
        structure.encodeLongElement(descriptor, 1, value.endTimeMillis);
        structure.encodeIntElement(descriptor, 2, value.segmentType);
        structure.encodeIntElement(descriptor, 3, value.repetitions);
        structure.endStructure(descriptor);
    }
}
