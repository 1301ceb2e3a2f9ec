/*
 * Builds nested b values from three single-key elements and compares the results of get, fold,
 * toString, a, minusKey, equals and hashCode with fixed expectations.
 */
package i.h

import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class bTest {
    /**
     * Key has no equals of its own, so each instance matches only itself; kx, ky, kz and any new
     * Key() are all distinct.
     */
    private class Key : CoroutineContext.Key<Element>

    /**
     * toString returns the name, so fold and toString results compare as plain strings.
     */
    private class Element(override val key: Key, private val name: String) : CoroutineContext.Element {
        override fun toString() = name
    }

    private val kx = Key()
    private val ky = Key()
    private val kz = Key()
    private val x = Element(kx, "x")
    private val y = Element(ky, "y")
    private val z = Element(kz, "z")

    @Test
    fun getFindsTheOutermostMatchDownToTheInnermostElement() {
        // Shares x's key, so the nested value holds two elements for kx, and the test expects the
        // newer one back.
        val newerX = Element(kx, "x2")
        val context = b(b(x, y), newerX)
        assertSame(newerX, context[kx])
        assertSame(y, context[ky])
        assertSame(x, b(x, y)[kx])
        assertNull(context[kz])
    }

    @Test
    fun foldAndToStringGoFromTheInnermostElementOut() {
        val context = b(b(x, y), z)
        // Appending names to an empty string gives xyz only if x is visited first and z last.
        assertEquals("xyz", context.fold("") { acc, element -> acc + element })
        assertEquals("[x, y, z]", context.toString())
        assertEquals(3, context.a())
    }

    @Test
    fun minusKeyDropsTheElementAndRebuildsOnlyWhatChanged() {
        val left = b(x, y)
        val context = b(left, z)
        assertSame(left, context.minusKey(kz))
        assertEquals(b(x, z), context.minusKey(ky))
        assertSame(y, left.minusKey(kx))
        // A fresh Key matches no element, so the very same object is expected back.
        assertSame(context, context.minusKey(Key()))
    }

    @Test
    fun equalityIgnoresOrderButNotContent() {
        assertEquals(b(b(x, y), z), b(b(z, y), x))
        assertEquals(b(b(x, y), z).hashCode(), b(b(z, y), x).hashCode())
        assertNotEquals(b(x, y), b(b(x, y), z))
        assertNotEquals(b(x, y), b(x, z))
    }
}
