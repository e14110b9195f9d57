/*
 * Builds the ApolloClient for injection. get() reads five dependencies from its providers and
 * configures a first builder with the endpoint, the HTTP client, scalar adapters, interceptors
 * that share one store, and two chained context values. It then copies that builder's settings
 * into a second builder, which builds the client. Each call makes a new builder pair and a new
 * client.
 */
package app.apollo

import dr0.DurationJsonAdapter
import dagger.internal.Factory
import dagger.internal.Provider
import mealplan.data.ApiEndpointProvider
import mealplan.data.LocaleAwareAdapter
import mealplan.data.LocaleAwareAdapterFactory
import mealplan.data.LocaleHolder
import mealplan.data.LocaleHolderFactory
import okhttp3.OkHttpClient
import app.schema.types.DateScalar
import app.schema.types.TimeDurationScalar
import app.schema.types.UrlScalar
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Adapters

class ApolloClientProvider(
    val okHttpClientProvider: Provider<OkHttpClient>,
    val endpointProvider: Provider<ApiEndpointProvider>,
    cacheKeyResolverFactory: LocaleAwareAdapterFactory,
    cacheKeyGeneratorFactory: LocaleHolderFactory,
    val cacheFactoryProvider: Provider<tg.d_2>
) : Factory<ApolloClient> {

    val cacheKeyResolverProvider: Provider<LocaleAwareAdapter> = cacheKeyResolverFactory
    val cacheKeyGeneratorProvider: Provider<LocaleHolder> = cacheKeyGeneratorFactory

    // region override methods
    override fun get(): ApolloClient {
        val http: OkHttpClient = okHttpClientProvider.get()
        val apiEndpointProvider: ApiEndpointProvider = endpointProvider.get()
        val cacheKeyResolver: LocaleAwareAdapter = cacheKeyResolverProvider.get()
        val cacheKeyGenerator: LocaleHolder = cacheKeyGeneratorProvider.get()
        val cacheFactory: tg.d_2 = cacheFactoryProvider.get()

        val client = ApolloClient.Builder()
        client.i = apiEndpointProvider.endpoint
        ah.c_2.a(client, http)
        val scalarAdapters = client.a
        // Three custom scalars get adapters, and Url values go through the library's plain
        // StringAdapter.
        scalarAdapters.a(DateScalar.Date, ig.a_2.a)
        scalarAdapters.a(TimeDurationScalar.TimeDuration, DurationJsonAdapter)
        scalarAdapters.a(UrlScalar.Url, Adapters.StringAdapter)

        val store = pg.d_2.a(cacheFactory, cacheKeyGenerator, cacheKeyResolver)

        // delete cache interceptors
        val interceptors = client.c
        // filterIsInstance returns a new list, so removing from client.b inside the loop never
        // changes the list being iterated.
        val cacheInterceptors = interceptors.filterIsInstance<pg.b_2>()
        val mutableInterceptors = client.b
        for (interceptor in cacheInterceptors) {
            mutableInterceptors.remove(interceptor)
        }
        // registry cache interceptors
        mutableInterceptors.add(sg.r_2(store))
        // These follow the removal, so they land at the end of client.b in this order, and both sg
        // interceptors use the same store.
        mutableInterceptors.add(pg.o_2.a)
        mutableInterceptors.add(sg.f_2(store))

        val responseContextAccessor = pg.v_2()

        // h is replaced by what d returns, first with the response accessor and then with the
        // cache accessor, so the second call starts from the first result.
        client.h = client.h.d(responseContextAccessor)

        val cacheContextAccessor = hg.e_2(pg.d_2.b(store))

        client.h = client.h.d(cacheContextAccessor)

        // copy the configured builder into a fresh one and build the client from it
        val refreshBuilder = ApolloClient.Builder()
        val customScalarAdapters = scalarAdapters.c()
        refreshBuilder.a.d()
        refreshBuilder.a.b(customScalarAdapters)
        // Each list is cleared before addAll, so the fresh builder holds only the copied entries
        // and not its own defaults as well.
        refreshBuilder.b.clear()
        refreshBuilder.b.addAll(interceptors)
        refreshBuilder.h = client.h
        refreshBuilder.i = client.i
        refreshBuilder.j = client.j
        refreshBuilder.d.clear()
        refreshBuilder.d.addAll(client.e)
        refreshBuilder.k = client.k
        refreshBuilder.f.clear()
        refreshBuilder.f.addAll(client.g)
        refreshBuilder.l = client.l

        val refreshClient = refreshBuilder.build()

        // The first builder is dropped, and only the client built from the copy is returned.
        return refreshClient
    }
    // endregion
}
