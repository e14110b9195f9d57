/*
 * Turns a list index into a challenge feed state by taking that element of items and passing it
 * through the mapper.
 */
package app.statistics.cards

class ItemIndexSelector(
    private val mapper: FilterChallengesBySubtype,
    private val items: List<@ParameterName(name = "items") ChallengeFeedState>,
) : Function1<Int, ChallengeFeedState> {
    override fun invoke(index: Int): ChallengeFeedState {
        val data = items[index]
        return mapper(data)
    }
}
