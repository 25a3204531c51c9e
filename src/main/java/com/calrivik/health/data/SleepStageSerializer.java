/*
 * Converts SleepStage to and from kotlinx.serialization formats through one shared instance. The
 * descriptor declares three required elements. serialize writes them in index order, and
 * deserialize accepts them in any order while tracking a bit mask that SleepStage's checking
 * constructor validates.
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

public final class SleepStageSerializer implements GeneratedSerializer<SleepStage> {
    public static final SleepStageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // Assigned before the descriptor, which is given INSTANCE when it is built.
        INSTANCE = new SleepStageSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calrivik.health.data.SleepStage", INSTANCE, 3);
        // Names are the format keys. Their order sets indices 0 to 2, and false makes each one
        // required.
        pluginGeneratedSerialDescriptor.addElement("startTimeMillis", false);
        pluginGeneratedSerialDescriptor.addElement("endTimeMillis", false);
        pluginGeneratedSerialDescriptor.addElement("stage", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the element indices: long, long, int.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SleepStage deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // Bits 1, 2 and 4 record which of indices 0, 1 and 2 were read.
        int seenMask = 0;
        int stage = 0;
        long startTimeMillis = 0;
        long endTimeMillis = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(descriptor);
            // DECODE_DONE (-1) means the decoder has no more elements.
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (index == 0) {
                startTimeMillis = structure.decodeLongElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                endTimeMillis = structure.decodeLongElement(descriptor, 1);
                seenMask |= 2;
            } else {
                // Any index other than 0 to 2 throws here instead of being ignored.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                stage = structure.decodeIntElement(descriptor, 2);
                seenMask |= 4;
            }
        }
        structure.endStructure(descriptor);
        // seenMask sits between endTimeMillis and stage to match that constructor's parameter
        // order.
        return new SleepStage(startTimeMillis, endTimeMillis, seenMask, stage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SleepStage value) {
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // Every element is written each time, so the output always carries all three fields that
        // deserialize requires.
        structure.encodeLongElement(descriptor, 0, value.startTimeMillis);
        structure.encodeLongElement(descriptor, 1, value.endTimeMillis);
        structure.encodeIntElement(descriptor, 2, value.stage);
        structure.endStructure(descriptor);
    }
}
