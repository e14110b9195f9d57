/*
 * Runs a suspending block on successive chunks of a list, sized so each chunk needs at most 900
 * parameters.
 */
package app.database

suspend fun <T> ArrayList<T>.insertBatched(
    paramsPerEntity: Int,
    blockToProcessEntity: suspend (list: List<T>) -> Unit,
) {
    if (paramsPerEntity <= 0) throw IllegalArgumentException("paramsPerEntity must be > 0")
    if (isEmpty()) return //nothing to do

    val maxParams = 900
    // For example, 7 params per entity gives 128 entities per chunk.
    val maxEntities = maxParams / paramsPerEntity
    val batchSize = maxEntities.takeIf { it >= 1 } ?: 1

    chunked(batchSize).forEach { listOfEntities ->
        blockToProcessEntity(listOfEntities)
    }
}
