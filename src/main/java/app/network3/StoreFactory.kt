/*
 * Builds ImageOptions for a Context by configuring a CuisineTypeUiState.ErrorState builder with
 * lazily created memory and disk caches, request extras and an interceptor chain. Both caches are
 * given as Lazy values, so neither is created until first read. The extras set allowHardware to
 * false and install a transition factory. The builder is then passed to a KindSwitchFunction
 * before build produces the result.
 */
package app.network3

import android.content.Context
import app.fasting.view.FastingPresenterConfig
import app.imageloader2.CalorieTrackerMiddlewareImpl
import app.imageloader2.CuisineTypeUiState
import app.imageloader2.DatePickerProps
import app.imageloader2.ImageOptions
import app.imageloader2.Interceptor
import app.imageloader2.InterceptorChain
import network.factories.ClientFactoryProvider
import imageconfig.ConfigSource
import imagefetch.ProviderBinding
import imageflags.FlagProvider
import imagerequest.ImageRequestExtras
import kotlin.lazy

class StoreFactory(kind: Int) : CalorieTrackerMiddlewareImpl.ChallengeDetailsState {
    /**
     * Kind 0 of KindSwitchFunction only casts its argument to CuisineTypeUiState.ErrorState, which
     * is the type of the builder it receives below.
     */
    val builder: KindSwitchFunction

    init {
        builder = KindSwitchFunction(0)
    }
    override fun createStore(context: Context): ImageOptions {
        val storeBuilder = CuisineTypeUiState.ErrorState(context)

        // The memory cache is created from the context only when this Lazy is first read.
        storeBuilder.memoryCache = lazy(BandUpdateState(0, context))

        val extras = storeBuilder.extras
        extras.set(ImageRequestExtras.allowHardware, false)
        extras.set(ImageRequestExtras.transitionFactory, FastingPresenterConfig.Limit(200))

        storeBuilder.interceptorChain = InterceptorChain.Builder().apply {
            register(ProviderBinding.Factory(ClientFactoryProvider(0, HttpClientProvider())), DatePickerProps::class)
        }.build()

        // CacheFactoryAction kind 0 builds the disk cache in the context's cache directory once
        // this Lazy is first read.
        storeBuilder.diskCache = lazy(CacheFactoryAction(0, context))

        // This chain is assigned last, so it is the one build sees; it repeats the DatePickerProps
        // registration and appends ConfigSource and FlagProvider interceptors, in that order.
        storeBuilder.interceptorChain = run {
            val builder = InterceptorChain.Builder()
            builder.register(ProviderBinding.Factory(ClientFactoryProvider(0, HttpClientProvider())), DatePickerProps::class)
            val builder1 = ConfigSource.Builder(true)
            builder.interceptors.add(Interceptor(0, builder1))
            val builder3 = FlagProvider.Builder()
            builder.interceptors.add(Interceptor(0, builder3))
            builder.build()
        }
        builder.invoke(storeBuilder)
        return storeBuilder.build()
    }


}
