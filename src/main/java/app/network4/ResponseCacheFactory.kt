/*
 * Both products are built from the same application context, which get casts from an untyped
 * provider on each call.
 */
package app.network4

import android.content.Context
import ble.BleBondingManager
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory
import okhttp3.Cache
import java.io.File

// kind 0 builds the response cache, any other value the bonding manager
class ResponseCacheFactory(
    val androidApplication: Provider<*>,
    val kind: Int,
) : Factory<Any> {

    override fun get(): Any {
        return when (kind) {
            // The cache lives in a WeightLossResponseCache directory under the app's cache dir and
            // is capped at 10 × 1024 × 1024 = 10,485,760 bytes; each call creates a new Cache
            // object over that same directory.
            0 -> Cache(File((androidApplication.get() as Context).cacheDir, "WeightLossResponseCache"), 10L * 1024L * 1024L)
            else -> BleBondingManager(androidApplication.get() as Context)
        }
    }

    companion object {
        fun create(androidApplication: InstanceFactory<Context>): ResponseCacheFactory {
            return ResponseCacheFactory(androidApplication, 0)
        }

        fun createBondingManager(androidApplication: InstanceFactory<Context>): ResponseCacheFactory {
            return ResponseCacheFactory(androidApplication, 1)
        }
    }
}
