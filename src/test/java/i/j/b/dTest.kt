/*
 * Tests a and b with String collections and arrays. promising builds a collection whose size
 * disagrees with its iterator, to check which of the two the result follows.
 */
package i.j.b

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class dTest {
    // A collection whose size promises more or fewer elements than it iterates.
    private fun promising(size: Int, vararg elements: String) = object : AbstractCollection<String>() {
        // Any size may be claimed; only the elements passed in decide what iterating yields.
        override val size = size
        override fun iterator() = elements.iterator()
    }

    @Test
    fun aCopiesWhatIsIteratedWhateverTheSizeSays() {
        // Compared by identity with the top-level value named a, not by content.
        assertSame(a, a(emptyList<String>()))
        assertSame(a, a(promising(2)))
        assertArrayEquals(arrayOf("x", "y"), a(promising(3, "x", "y")))
        assertArrayEquals(arrayOf("w", "x", "y", "z"), a(promising(1, "w", "x", "y", "z")))
    }

    @Test
    fun bFillsABigEnoughArrayElseMakesOneOfItsType() {
        val big = arrayOf<Any?>("-", "-", "-", "-")
        assertSame(big, b(listOf("x", "y"), big))
        // Two elements fill the first two slots, the third becomes null and the fourth keeps its
        // dash.
        assertArrayEquals(arrayOf("x", "y", null, "-"), big)
        assertArrayEquals(arrayOf(null, "-"), b(emptyList<String>(), arrayOf("-", "-")))

        @Suppress("UNCHECKED_CAST")
        val small = arrayOf("-") as Array<Any?>
        val copy = b(listOf("x", "y", "z"), small)
        assertNotSame(small, copy)
        assertEquals(String::class.java, copy.javaClass.componentType)
        assertArrayEquals(arrayOf("x", "y", "z"), copy)
    }
}
