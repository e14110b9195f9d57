/*
 * A no-argument function whose kind picks the job: 0 builds a disk cache for a Context, and any
 * other value sets a Boolean MutableState to false. StoreFactory wraps kind 0 in lazy, so that
 * cache is built on first access.
 */
package app.network3

import android.content.Context
import app.cache2.Cache2
import androidx.compose.runtime.MutableState
import files.FileUtils
import paths.AppComponent

class CacheFactoryAction(val kind: Int, val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The target must suit the kind; a non-Context here throws ClassCastException.
                target as Context
                val builder = Cache2.DiskCacheBuilder()
                val imageCacheDir = FileUtils.resolve(target.cacheDir, "stream_image_cache")
                builder.directory = AppComponent.OfferStateLoading.of(imageCacheDir)
                builder.maxSizePercent = 0.02
                return builder.build()
            }

            else -> {
                // Every kind other than 0 lands here, so such a kind with a target that is not a
                // MutableState throws.
                target as MutableState<Boolean>
                target.value = false
                return Unit
            }

        }
    }

}
