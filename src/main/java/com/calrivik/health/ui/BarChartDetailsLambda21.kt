package com.calrivik.health.ui

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.GapBuffer
import kotlin.io.CloseableKt
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.`StructureKind$MAP`
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * One Function0 shared by three unrelated actions; classId picks which one runs and target's
 * expected type depends on it.
 */
class BarChartDetailsLambda21 : Function0<Any?> {

    private val classId: Byte
    private val value: Int
    private val target: Any?

    constructor(buffer: GapBuffer, value: Int) {
        classId = 1;
        target = buffer;
        this.value = value;
    }

    constructor(classId: Byte, value: Int, target: Any?) {
        this.classId = classId;
        this.value = value;
        this.target = target;
    }

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (target as ParcelableSnapshotMutableIntState).intValue = value;
                return Unit;
            }
            1 -> {
                // value is a character offset; the result is the line index containing it in the
                // laid-out text.
                return ((target as GapBuffer).buffer as TextLayoutResult).multiParagraph.getLineForOffset(value);
            }
            else -> {
                // One element descriptor per enum entry name.
                val descriptor: PluginGeneratedSerialDescriptor = target as EnumDescriptor;
                // value must equal the number of names in descriptor; a larger value reads past
                // names and fails.
                val descriptorArray = arrayOfNulls<SerialDescriptor>(value);
                for (i in 0 until value) {
                    descriptorArray[i] = CloseableKt.`buildSerialDescriptor$default`(
                        "com.calrivik.health.ui.HealthMetricConfig." + descriptor.names[i],
                        `StructureKind$MAP`.`INSTANCE$3`,
                        arrayOf<SerialDescriptor>()
                    );
                }
                return descriptorArray;
            }
        }
    }
}
