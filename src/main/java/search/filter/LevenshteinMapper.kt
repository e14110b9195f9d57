/*
 * Builds the per-item distance used by the filter and computes edit distance with two rolling
 * rows. Empty targets and queries longer than the raw target get Int.MAX_VALUE, which the
 * threshold always rejects. Normalized targets that start with the query score 0; otherwise only
 * the target prefix of the query's length is compared.
 */
package search.filter

/**
 * Создаёт функцию для измерения расстояния Левенштейна
 * между элементом коллекции и нормализованным запросом.
 *
 * @param formattedQuery нормализованный запрос
 * @return функция `(T) -> MeasuredItem<T>`, возвращающая элемент и его расстояние до запроса
 */
internal fun <T> InputQueryFilter<T>.measureDistance(formattedQuery: String): (T) -> InputQueryFilter.MeasuredItem<T> =
    { item ->
        val rawTarget = target(item)

        val shouldSkipMeasuring =
            rawTarget.isEmpty() || formattedQuery.length > rawTarget.length

        val distance = when {
            shouldSkipMeasuring ->
                Int.MAX_VALUE.also { _ ->
                    logger.v { "[measureDistance] #skip; target: \"$rawTarget\", formattedQuery: \"$formattedQuery\"" }
                }

            else -> {
                val formattedTarget = pipeline.normalize(rawTarget)
                if (formattedTarget.startsWith(formattedQuery, ignoreCase = true)) {
                    0
                } else {
                    val targetPart = formattedTarget.take(formattedQuery.length)
                    // Example: the query "jon" against the prefix "joh" costs one substitution,
                    // distance 1. Unlike the prefix check, this comparison is case-sensitive.
                    formattedQuery.levenshteinTo(targetPart)
                }
            }
        }

        InputQueryFilter.MeasuredItem(item, distance)
    }

/**
 * Расстояние Левенштейна между строками; хранит только две строки таблицы.
 */
private fun String.levenshteinTo(other: String): Int {
    if (this == other) return 0
    if (isEmpty()) return other.length
    if (other.isEmpty()) return length

    val rowSize = length + 1
    var previous = Array(rowSize) { it }
    var current = Array(rowSize) { 0 }

    for (otherIndex in 1 until other.length + 1) {
        current[0] = otherIndex
        for (index in 1 until rowSize) {
            val substitutionCost = if (this[index - 1] == other[otherIndex - 1]) 0 else 1
            // Takes the cheapest of deletion, insertion and substitution from the neighbouring
            // cells.
            current[index] = minOf(
                minOf(previous[index] + 1, current[index - 1] + 1),
                previous[index - 1] + substitutionCost,
            )
        }
        // Swapping makes previous hold the finished row, which is why the result is read from
        // previous after the loop.
        val swap = current
        current = previous
        previous = swap
    }

    return previous[length]
}
