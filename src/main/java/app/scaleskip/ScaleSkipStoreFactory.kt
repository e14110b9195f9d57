package app.scaleskip

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import scaleskip.ScaleSkipMapperFactory

/** Builds the scale skip screen's store from the global store and a new mapper, read at get(). */
class ScaleSkipStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperFactory: ScaleSkipMapperFactory,
) : Factory<ScaleSkipStore> {

    override fun get(): ScaleSkipStore = ScaleSkipStore(globalStoreProvider.get(), mapperFactory.get())
}
