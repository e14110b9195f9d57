/*
 * Wraps the sequence a so each IntRange is handed with it to StringsKt__StringsKt.D.
 */
package kotlin.text

public class w_2(
    public val a: CharSequence
) : Function1<IntRange, Any> {

    override fun invoke(range: IntRange): Any = StringsKt__StringsKt.D(a, range)
}
