/*
 * When applied to a state builder block, pairs owner.middleware.observeVideoUris with a
 * RemovingFromCacheHandler for the same owner in a collect effect.
 */
package app.mediacache

import app.miberio.dsl.InStateBuilderBlock

class CacheIndexSaveObserver(
    private val owner: MediaCacheSideEffects,
) : (InStateBuilderBlock) -> Unit {
    override fun invoke(block: InStateBuilderBlock) {
        block.addCollectEffect(
            owner.middleware.observeVideoUris,
            MediaCacheSideEffects.RemovingFromCacheHandler(owner),
        )
    }
}
