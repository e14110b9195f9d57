/*
 * Filters and ranks items by how closely their target text matches a query. The query is
 * normalized once, each item is measured against it, and items under the distance threshold are
 * kept and sorted closest first.
 */
package search.filter

import io.getstream.log.taggedLogger
import search.pipeline.CollapseSpacesStep
import search.pipeline.NormalizeStep
import search.pipeline.TransliterationPipeline
import search.pipeline.TransliteratorStep
import search.transliteration.Transliterator

internal class InputQueryFilter<T>(internal val target: (T) -> String) {

    internal val logger by taggedLogger("Chat:InputQueryFilter")

    /**
     * Ordering compares distance only, so sorting puts the closest items first.
     */
    data class MeasuredItem<T>(val item: T, val distance: Int) : Comparable<MeasuredItem<T>> {
        override fun compareTo(other: MeasuredItem<T>): Int {
            return distance.compareTo(other.distance)
        }
    }

    /**
     * measureDistance runs targets through this same pipeline, so the query and the targets are
     * normalized alike.
     */
    internal val pipeline = TransliterationPipeline(
        NormalizeStep(),
        CollapseSpacesStep(),
        TransliteratorStep(Transliterator()),
    )

    fun filter(query: String, items: ArrayList<T>): List<T> {
        logger.d { "[filter] query: \"$query\", items.size: ${items.size}" }

        val formattedQuery = pipeline.normalize(query)

        return items
            .asSequence()
            .map(measureDistance(formattedQuery))
            .filter { isWithinThreshold(it) }
            .sorted()
            .onEach { logFilteredItem(it) }
            .map { it.item }
            .toList()
    }
}
