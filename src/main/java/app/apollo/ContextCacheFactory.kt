/*
 * Dagger factory whose get() builds a new tg.d_2 from the Context in the InstanceFactory, which is
 * stored as a plain Provider.
 */
package app.apollo

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class ContextCacheFactory(
    contextFactory: InstanceFactory<Context>
) : Factory<tg.d_2> {

    val contextProvider: Provider<Context> = contextFactory

    // region override methods
    override fun get(): tg.d_2 {
        val context = contextProvider.get()
        return tg.d_2(context)
    }// endregion
}
