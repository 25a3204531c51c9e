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

/**
 * Generated kotlinx.serialization serializer for SleepStage. INSTANCE is the one shared copy.
 */
public final class SleepStageSerializer implements GeneratedSerializer<SleepStage> {
    public static final SleepStageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SleepStageSerializer sleepStage$$serializer = new SleepStageSerializer();
        INSTANCE = sleepStage$$serializer;
        // Registration order fixes the indexes: startTimeMillis 0, endTimeMillis 1, stage 2.
        // Encode, decode and childSerializers depend on that order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calrivik.health.data.SleepStage", sleepStage$$serializer, 3);
        // False marks each element as required, so input without it fails to decode.
        pluginGeneratedSerialDescriptor.addElement("startTimeMillis", false);
        pluginGeneratedSerialDescriptor.addElement("endTimeMillis", false);
        pluginGeneratedSerialDescriptor.addElement("stage", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Two longs for indexes 0 and 1, then an int for index 2, matching the descriptor order.
        return new KSerializer[]{longSerializer, longSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final SleepStage deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The zero values are placeholders. The constructor's mask check rejects input where any
        // element was not read.
        int seenMask = 0;
        int stage = 0;
        long startTimeMillis = 0;
        long endTimeMillis = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                startTimeMillis = beginStructure.decodeLongElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                endTimeMillis = beginStructure.decodeLongElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    // Indexes outside 0 to 2 throw rather than being ignored.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                stage = beginStructure.decodeIntElement(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Argument order differs from the field order: seenMask goes third, before stage.
        return new SleepStage(startTimeMillis, endTimeMillis, seenMask, stage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SleepStage value) {
        SleepStage sleepStage = (SleepStage) value;
        // Always writes all three elements in index order.
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeLongElement(descriptor, 0, sleepStage.startTimeMillis);
        structure.encodeLongElement(descriptor, 1, sleepStage.endTimeMillis);
        structure.encodeIntElement(descriptor, 2, sleepStage.stage);
        structure.endStructure(descriptor);
    }
}
