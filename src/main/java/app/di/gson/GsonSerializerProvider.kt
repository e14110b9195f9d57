/*
 * Dagger factory that builds a StateSnapshotSaver from a Gson and a
 * SuperClassFieldExcludeStrategy, each taken from its own provider.
 */
package app.di.gson

import com.google.gson.Gson
import dagger.internal.Factory
import dagger.internal.Provider
import debugpanel3.StateSnapshotSaver
import debugpanel3.SuperClassFieldExcludeStrategy

class GsonSerializerProvider(
    private val gsonProvider: Provider<Gson>,
    private val fieldExcludeStrategyProvider: Provider<SuperClassFieldExcludeStrategy>
) : Factory<StateSnapshotSaver> {
    /**
     * Both providers are queried on every call, so each get() returns a new saver.
     */
    override fun get() = StateSnapshotSaver(
        gsonProvider.get(),
        fieldExcludeStrategyProvider.get()
    )

    companion object {
        fun create(
            gsonProvider: Provider<Gson>,
            fieldExcludeStrategyProvider: Provider<SuperClassFieldExcludeStrategy>
        ) = GsonSerializerProvider(gsonProvider, fieldExcludeStrategyProvider)
    }
}
