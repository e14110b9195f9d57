/*
 * Searches a CharSequence for the earliest index, at or after a start, where any string in a
 * occurs. It returns that index with the length of the delimiter that matched, or null if none
 * matches. When b is false and a holds one string, a single StringsKt.S lookup does the search.
 * Otherwise the code tests every index against the strings of a in list order.
 */
package kotlin.text

import kotlin.collections.CollectionsKt
import kotlin.ranges.c_2

// Finds the first delimiter at or after startIndex and returns its index and length
public class v_2(
    public val a: List<String>,
    public val b: Boolean
) : Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(input: CharSequence, startIndex: Int): Pair<Int, Int>? {
        var pair: Pair<Int, String>? = null
        if (!b && a.size == 1) {
            val str = CollectionsKt.w0(a) as String
            val idx = StringsKt.S(input, str, startIndex, false, 4)
            if (idx >= 0) {
                pair = Pair(idx, str)
            }
        } else {
            // A negative startIndex is clamped to 0, and the scan includes input.length itself, so
            // for length 5 and start 3 it checks indices 3, 4 and 5.
            var j = if (startIndex < 0) 0 else startIndex
            val ints: c_2 = IntRange(j, input.length, 1)
            val step = ints.c
            val end = ints.b
            val isString = input is String
            // The guard skips the loop when the range is empty, such as a start past input.length,
            // and pair stays null.
            if (step > 0 && j <= end || step < 0 && end <= j) {
                while (true) {

                    fun match(delim: String): Boolean {
                        return if (isString) {
                            // String inputs go through t_2.q, while any other CharSequence goes
                            // through StringsKt__StringsKt.A.
                            t_2.q(0, j, delim.length, delim, input as String, b)
                        } else {
                            StringsKt__StringsKt.A(delim, b, 0, input, j, delim.length)
                        }
                    }

                    // firstOrNull keeps list order, so if two delimiters match at the same j, the
                    // earlier one in a wins.
                    val first = a.firstOrNull(::match)
                    if (first != null) {
                        pair = Pair(j, first)
                        break
                    }
                    // Comparing with end before stepping makes end the last index tested.
                    if (j == end) {
                        break
                    }
                    j += step
                }
            }
        }
        if (pair == null) {
            return null
        }
        // Only the matched delimiter's length is returned, not the string itself.
        return Pair(pair.first, pair.second.length)
    }
}
