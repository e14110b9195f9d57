/*
 * Adds a RefreshVideoCacheHandler for the owner to the given builder block as an unordered entry.
 */
package app.mediacache

import app.miberio.dsl.InStateBuilderBlock

class CacheStateObserver(private val owner: MediaCacheSideEffects) : (InStateBuilderBlock) -> Unit {
    override fun invoke(block: InStateBuilderBlock) {
        block.addUnordered(
            RefreshVideoCacheHandler(owner)
        )
    }
}
