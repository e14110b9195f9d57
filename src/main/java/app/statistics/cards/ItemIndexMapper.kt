/*
 * Turns a list index into a state by taking that element of items and passing it through the
 * mapper.
 */
package app.statistics.cards

class ItemIndexMapper(
    private val mapper: GroupedChallengesIndexer,
    private val items: List<@ParameterName(name = "items") WelreRioState>,
) : Function1<Int, WelreRioState> {
    override fun invoke(index: Int): WelreRioState {
        // An index outside 0 until items.size throws before the mapper runs.
        val data = items[index]
        return mapper(data)
    }
}
