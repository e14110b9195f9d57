/*
 * A Dagger factory that, by kind, builds either DebugPanelSideEffects from three dependencies or a
 * Retrofit ActivityHistoryApi service. Both public constructors take three providers and differ
 * only in the kind they set. Each get call builds a new object from what the providers return at
 * that moment. The companion functions pick the matching constructor.
 */
package debugpanel

import app.activityapi.ActivityHistoryApi
import app.endpoint.ApiEndpoint
import com.squareup.moshi.Moshi
import coordinator.DebugPanelCoordinator
import dagger.internal.Factory
import dagger.internal.Provider
import deviceinfo.DeviceInfoDebugMiddleware
import deviceinfo.di.DeviceInfoMiddlewareFactory
import middleware.di.DebugPanelMiddlewareFactory
import okhttp3.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

/**
 * The three provider slots hold different dependencies per kind: middleware, coordinator and
 * device-info factory for kind 0; HTTP client, Moshi and endpoint for kind 1.
 */
internal class RetrofitServiceFactory private constructor(
    private val kind: Int,
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Provider<*>,
) : Factory<Any> {

    constructor(
        firstProvider: Provider<*>,
        deviceInfoMiddlewareFactory: DeviceInfoMiddlewareFactory,
        secondProvider: Provider<*>,
    ) : this(0, firstProvider, secondProvider, deviceInfoMiddlewareFactory)

    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
    ) : this(1, firstProvider, secondProvider, thirdProvider)

    override fun get(): Any {
        when (kind) {
            0 -> {
                val middleware = firstProvider.get() as DebugPanelMiddleware
                val deviceInfoMiddleware = (thirdProvider as DeviceInfoMiddlewareFactory).get() as DeviceInfoDebugMiddleware
                val coordinator = secondProvider.get() as DebugPanelCoordinator
                return DebugPanelSideEffects(middleware, deviceInfoMiddleware, coordinator)
            }
            else -> {
                // Wrapping the client provider in DoubleCheck.lazy delays its get until the call
                // factory is set.
                val okHttpClient = DoubleCheck.lazy(firstProvider)
                val moshi = secondProvider.get() as Moshi
                val endpointProvider = thirdProvider.get() as ApiEndpoint
                // The base URL comes from the endpoint when the service is built, and responses
                // are converted with the supplied Moshi.
                val service = Retrofit.Builder()
                    .baseUrl(endpointProvider.baseUrl())
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .callFactory(okHttpClient.get() as Call.Factory)
                    .build()
                    .create(ActivityHistoryApi::class.java)
                // Throws if the created service is null, as Dagger's provides contract requires.
                Preconditions.checkNotNullFromProvides(service)
                return service
            }
        }
    }

    public companion object {
        @JvmStatic
        public fun createApiFactory(
            firstProvider: Provider<*>,
            secondProvider: Provider<*>,
            thirdProvider: Provider<*>,
        ): RetrofitServiceFactory =
            RetrofitServiceFactory(firstProvider, secondProvider, thirdProvider)

        /**
         * Overload resolution picks the kind-0 constructor because the second argument is a
         * DeviceInfoMiddlewareFactory, which that constructor then moves to the third slot.
         */
        @JvmStatic
        public fun createSideEffectsFactory(
            middlewareFactory: DebugPanelMiddlewareFactory,
            deviceInfoMiddlewareFactory: DeviceInfoMiddlewareFactory,
            coordinatorProvider: Provider<*>,
        ): RetrofitServiceFactory =
            RetrofitServiceFactory(middlewareFactory, deviceInfoMiddlewareFactory, coordinatorProvider)
    }
}
