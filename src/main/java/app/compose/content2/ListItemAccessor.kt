/*
 * Indexes list at p1, then always returns null as the type.
 */
package app.compose.content2

internal class ListItemAccessor(
    private val list: List<*>
): Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        list[p1]
        return null
    }
}
