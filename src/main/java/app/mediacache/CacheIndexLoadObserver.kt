/*
 * When invoked on a state builder block, adds a collect effect that pairs the middleware's
 * cacheStorage with a DownloadUpdateHandler built on the same owner.
 */
package app.mediacache

import app.miberio.dsl.InStateBuilderBlock

class CacheIndexLoadObserver(
    private val owner: MediaCacheSideEffects
) : (InStateBuilderBlock) -> Unit {
    override fun invoke(block: InStateBuilderBlock) {
        block.addCollectEffect(
            owner.middleware.cacheStorage,
            MediaCacheSideEffects.DownloadUpdateHandler(owner),
        )
    }
}
