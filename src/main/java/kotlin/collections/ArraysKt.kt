package kotlin.collections

import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet
import kotlin.UByteArray
import kotlin.UIntArray
import kotlin.ULongArray
import kotlin.UShortArray
import kotlin.ranges.IntRange

/**
 * Returns `true` if [element] is found in the array.
 */
public operator infix fun IntArray.contains(element: Int): Boolean {
    // indexOf returns -1 when the element is absent, so any index of 0 or more means found.
    return indexOf(element) >= 0
}

/**
 * Returns 'true' if the two specified arrays are _deeply_ equal to one another,
 * that is, contain the same number of the same elements, in the same order.
 * 
 * The elements are compared for equality with the [Any.equals] function.
 * Nested arrays are also compared deeply.
 */
@OptIn(ExperimentalUnsignedTypes::class)
public infix fun Array<out Any?>.contentDeepEquals(other: Array<out Any?>): Boolean {
    // When both sides are the same array, skip the element walk.
    if (this === other) return true
    if (size != other.size) return false

    for (index in indices) {
        val v1 = this[index]
        val v2 = other[index]
        // Content comparison happens only when both sides are the same array type. An IntArray and
        // a LongArray holding [1, 2] fall through to ==, which compares references, so they are
        // unequal.
        val areEqual = when {
            // Nested object arrays recurse, so the call depth grows with the nesting depth.
            v1 is Array<*> && v2 is Array<*> -> v1.contentDeepEquals(v2)
            v1 is ByteArray && v2 is ByteArray -> v1.contentEquals(v2)
            v1 is ShortArray && v2 is ShortArray -> v1.contentEquals(v2)
            v1 is IntArray && v2 is IntArray -> v1.contentEquals(v2)
            v1 is LongArray && v2 is LongArray -> v1.contentEquals(v2)
            v1 is FloatArray && v2 is FloatArray -> v1.contentEquals(v2)
            v1 is DoubleArray && v2 is DoubleArray -> v1.contentEquals(v2)
            v1 is CharArray && v2 is CharArray -> v1.contentEquals(v2)
            v1 is BooleanArray && v2 is BooleanArray -> v1.contentEquals(v2)
            v1 is UByteArray && v2 is UByteArray -> v1.contentEquals(v2)
            v1 is UShortArray && v2 is UShortArray -> v1.contentEquals(v2)
            v1 is UIntArray && v2 is UIntArray -> v1.contentEquals(v2)
            v1 is ULongArray && v2 is ULongArray -> v1.contentEquals(v2)
            else -> v1 == v2
        }
        if (!areEqual)
            return false
    }

    return true
}

/**
 * Copies this array or its subrange into the [destination] array starting at the [destinationOffset].
 * 
 * @param startIndex the start (inclusive) of the subrange to be copied, 0 by default.
 * @param endIndex the end (exclusive) of the subrange to be copied, size of this array  by default.
 */
public fun <T> Array<out T>.copyInto(
    destination: Array<in T>,
    destinationOffset: Int = 0,
    startIndex: Int = 0,
    endIndex: Int = size
) {
    // Copies endIndex - startIndex elements. For example, startIndex 2 and endIndex 5 copy 3 items
    // into destination[offset..offset+2]. Out-of-range bounds or endIndex < startIndex throw.
    // Source and destination may be the same array.
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
}

/**
 * Copies this array or its subrange into the [destination] array starting at the [destinationOffset].
 * 
 * @param startIndex the start (inclusive) of the subrange to be copied, 0 by default.
 * @param endIndex the end (exclusive) of the subrange to be copied, size of this array  by default.
 */
public fun ByteArray.copyInto(
    destination: ByteArray,
    destinationOffset: Int = 0,
    startIndex: Int = 0,
    endIndex: Int = size
) {
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
}

/**
 * Copies this array or its subrange into the [destination] array starting at the [destinationOffset].
 * 
 * @param startIndex the start (inclusive) of the subrange to be copied, 0 by default.
 * @param endIndex the end (exclusive) of the subrange to be copied, size of this array  by default.
 */
public fun IntArray.copyInto(
    destination: IntArray,
    destinationOffset: Int = 0,
    startIndex: Int = 0,
    endIndex: Int = size
) {
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
}

/**
 * Copies this array or its subrange into the [destination] array starting at the [destinationOffset].
 * 
 * @param startIndex the start (inclusive) of the subrange to be copied, 0 by default.
 * @param endIndex the end (exclusive) of the subrange to be copied, size of this array  by default.
 */
public fun LongArray.copyInto(
    destination: LongArray,
    destinationOffset: Int = 0,
    startIndex: Int = 0,
    endIndex: Int = size
) {
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
}

/**
 * Returns a new array which is a copy of the specified range of the original array.
 */
public fun <T> Array<T>.copyOfRange(fromIndex: Int, toIndex: Int): Array<T> {
    // Arrays.copyOfRange alone would pad past size with nulls instead of failing, so toIndex is
    // checked against size first.
    copyOfRangeToIndexCheck(toIndex, size)
    return Arrays.copyOfRange(this, fromIndex, toIndex)
}

/**
 * Returns a new array which is a copy of the specified range of the original array.
 */
public fun ByteArray.copyOfRange(fromIndex: Int, toIndex: Int): ByteArray {
    copyOfRangeToIndexCheck(toIndex, size)
    return Arrays.copyOfRange(this, fromIndex, toIndex)
}

/**
 * Fills this array or its subrange with the specified [element] value.
 */
public fun <T> Array<T>.fill(element: T, fromIndex: Int, toIndex: Int) {
    // Fills the half-open range [fromIndex, toIndex). Throws if fromIndex > toIndex or if either
    // bound is outside the array.
    Arrays.fill(this, fromIndex, toIndex, element)
}

/**
 * Fills this array or its subrange with the specified [element] value.
 */
public fun LongArray.fill(element: Long, fromIndex: Int = 0, toIndex: Int = size) {
    // The defaults fill the whole array.
    Arrays.fill(this, fromIndex, toIndex, element)
}

/**
 * Returns a range of valid index values in the collection.
 */
public val IntArray.indices: IntRange
    get() = IntRange(0, size - 1)

/**
 * Returns the last valid index in the collection or -1 if it is empty.
 */
public val LongArray.lastIndex: Int
    get() = size - 1

/**
 * Returns an element at the given [index] or `null` if the [index] is out of bounds of this collection.
 */
public fun <T> Array<out T>.getOrNull(index: Int): T? {
    // Negative or too-large indices yield null instead of throwing.
    return if (index >= 0 && index < size) this[index] else null
}

/**
 * Returns first index of [element], or `-1` if the collection does not contain element.
 */
public fun <T> Array<out T>.indexOf(element: T): Int {
    // Null is matched with == null. Otherwise equals is called on the searched element with each
    // item, which matters when equals is not symmetric.
    if (element == null) {
        for (index in indices) {
            if (this[index] == null) {
                return index
            }
        }
    } else {
        for (index in indices) {
            if (element == this[index]) {
                return index
            }
        }
    }
    return -1
}

/**
 * Returns a list containing only non-null elements from the given array.
 * 
 * The returned list preserves the original order of elements.
 */
public fun <T : Any> Array<out T?>.filterNotNull(): List<T> {
    // Keeps array order. Returns a new, possibly empty, list.
    val result = ArrayList<T>()
    for (element in this) {
        if (element != null) {
            result.add(element)
        }
    }
    return result
}

/**
 * Returns a [List] of all elements in this array.
 * Elements in the resulting list are in the same order as they are in the array.
 */
public fun <T> Array<out T>.toList(): List<T> {
    // Arrays of size 0 and 1 skip the copy. Larger arrays are copied first, so later writes to the
    // array do not show in the list.
    return when (size) {
        0 -> emptyList()
        1 -> listOf(this[0])
        else -> copyOf().asList()
    }
}

/**
 * Returns a [Set] of all elements in this array.
 * The elements are copied into the set, in the same order as they are in the array.
 */
public fun <T> Array<out T>.toSet(): Set<T> {
    // Duplicates collapse and first-seen order is kept. For example, [b, a, b] becomes {b, a}.
    return when (size) {
        0 -> emptySet()
        1 -> setOf(this[0])
        else -> {
            val set = LinkedHashSet<T>(mapCapacity(size))
            for (element in this) {
                set.add(element)
            }
            set
        }
    }
}
