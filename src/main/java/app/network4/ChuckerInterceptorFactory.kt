/*
 * Supplies a PassthroughInterceptor, building a new one on each get call; the context provider it
 * holds is read on every call.
 */
package app.network4

import android.content.Context
import app.network7.ChuckerCollector
import app.network7.PassthroughInterceptor
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class ChuckerInterceptorFactory(val androidApplication: Provider<Context>) : Factory<PassthroughInterceptor> {

    override fun get(): PassthroughInterceptor {
        // The context and collector are obtained, but the interceptor is built without them
        androidApplication.get()
        ChuckerCollector()
        return PassthroughInterceptor()
    }

    companion object {
        /**
         * create takes a Dagger InstanceFactory, so the context read in get is one fixed instance.
         */
        fun create(androidApplication: InstanceFactory<Context>): ChuckerInterceptorFactory {
            return ChuckerInterceptorFactory(androidApplication)
        }
    }
}
