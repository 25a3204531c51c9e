/*
 * A Function0 whose action is picked by kind. Kind 0 writes value into a MutableIntState and
 * returns Unit. Kind 1 returns the line holding character offset value in a TextLayoutResult. Any
 * other kind turns value into a count and builds that many object descriptors from a
 * SerialDescriptor's element names. The type target must have follows from kind.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * One Function0 shared by three unrelated actions; kind picks which one runs and target's
 * expected type depends on it.
 */
class SetIntLineOrDescriptorsAction : Function0<Any?> {

    private val kind: Byte
    private val value: Int
    private val target: Any?

    constructor(layout: TextLayoutResult, value: Int) {
        kind = 1;
        target = layout;
        this.value = value;
    }

    constructor(kind: Byte, value: Int, target: Any?) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                (target as MutableIntState).intValue = value;
                // Returns Unit because the declared return type is Any?.
                return Unit;
            }
            1 -> {
                return (target as TextLayoutResult).multiParagraph.getLineForOffset(value);
            }
            else -> {
                // One element descriptor per enum entry name.
                val descriptor = target as SerialDescriptor;
                // Value is the number of entries here, so 0 gives an empty array.
                val descriptorArray = arrayOfNulls<SerialDescriptor>(value);
                for (i in 0 until value) {
                    // Each descriptor's name is the fixed HealthMetricConfig prefix plus the
                    // element name at the same index.
                    descriptorArray[i] = buildSerialDescriptor(
                        "com.calrivik.health.ui.HealthMetricConfig." + descriptor.getElementName(i),
                        StructureKind.OBJECT
                    );
                }
                return descriptorArray;
            }
        }
    }
}
