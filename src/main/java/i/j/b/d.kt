@file:JvmName("d")

package i.j.b

import java.util.Arrays

@JvmField
val a: Array<Any?> = emptyArray<Any?>()

/**
 * Copies into a new array. The size is only a hint, so more or fewer iterated elements are
 * handled.
 */
fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // Every empty result is the shared array a.
    if (size == 0) return a
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return a
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by about half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = Arrays.copyOf(result, newSize)
        } else {
            // Fewer elements arrived than the size promised, so the array is trimmed.
            if (!iterator.hasNext()) return Arrays.copyOf(result, i)
        }
    }
}

/**
 * Fills the given array when it is big enough, setting null just after the last element.
 */
fun b(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null // terminate array with null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null // terminate array with null
        return array
    }

    // a too small array is replaced by a new one of the same component type
    var result = if (size <= array.size) {
        array
    } else {
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by about half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            if (result === array) { // fast path -- filled out original array
                array[i] = null // "null-terminate" array
                return array
            } else { // slow path -- copy contents of array (don't bother optimizing it)
                return Arrays.copyOf(result, i)
            }
        }
    }
}
