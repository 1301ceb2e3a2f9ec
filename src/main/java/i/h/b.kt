/*
 * A CoroutineContext stored as a left-leaning chain. Each node holds an earlier context c and one
 * element d. Lookup, removal and equality walk from the newest element toward the oldest.
 */
package i.h

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class b(
    left: CoroutineContext,
    element: Element
) : CoroutineContext, Serializable {

    @JvmField
    val c: CoroutineContext = left

    @JvmField
    val d: Element = element

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // d is checked before moving left, so a later element shadows an earlier one with the
            // same key.
            cur.d[key]?.let { return it }
            val next = cur.c
            if (next is b) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * The left side is folded first, so elements are visited oldest to newest, and toString lists
     * them in that order.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(c.fold(initial, operation), d)

    override fun minusKey(key: Key<*>): CoroutineContext {
        d[key]?.let { return c }
        val newLeft = c.minusKey(key)
        return when {
            newLeft === c -> this
            // When a single element remains, it is returned bare rather than wrapped in a node.
            newLeft === EmptyCoroutineContext -> d
            else -> b(newLeft, d)
        }
    }

    private fun contains(element: Element): Boolean = this[element.key] == element

    private fun containsAll(other: b): Boolean {
        var cur = other
        while (true) {
            if (!contains(cur.d)) return false
            val next = cur.c
            if (next is b) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is b && other.a() == a() && other.containsAll(this)

    override fun hashCode(): Int = c.hashCode() + d.hashCode()

    override fun toString(): String = "[" +
        fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

    fun a(): Int {
        var cur = this
        // Counting starts at 2 for the innermost pair. For b(b(x, y), z) the loop steps once and
        // returns 3.
        var size = 2
        while (true) {
            cur = (cur.c as? b) ?: return size
            size++
        }
    }
}
