package app.challenges.components

/**
 * An index outside items throws from the lookup, so null is returned only for valid positions.
 */
class ListIndexKeyB(
    val items: List<*>
) : (Int) -> Any? {

    // Always null; the lookup only checks that the index is in range.
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
