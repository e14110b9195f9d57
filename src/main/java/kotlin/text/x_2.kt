/*
 * Exposes sequence a as a Sequence, and each iterator() call makes a fresh h_2 over a.
 */
package kotlin.text

public class x_2(
    public val a: CharSequence
) : Sequence<String> {

    override fun iterator(): Iterator<String> = h_2(a)
}
