/*
 * Exposes span count, visible position, offsets and constraints, plus a suspending prefetch by
 * index.
 */
package app.lazylayout

interface LazyItemScope {
    val spanCount: Int
    suspend fun prefetchItem(index: Int)

    val mainAxisOffset: Float
    val crossAxisOffset: Float
    val constraints: o4.d_2
    val firstVisibleIndex: Int
}
