/*
 * Turns an index into the mapper's result for that list item; out-of-range indices throw.
 */
package app.challenges.components

import app.bracelets.mapping.FoodScoreViewStateMapperProvider

class IndexedItemMapperB(
    val mapper: FoodScoreViewStateMapperProvider,
    val items: List<*>
) : (Int) -> Any? {

    override operator fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
