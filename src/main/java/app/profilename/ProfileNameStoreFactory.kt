package app.profilename

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import profilename.ProfileNameStore

/**
 * Builds the name screen's store over the global state with the mapper provided at each get call.
 * kind is the index the injector passes with it (0: the profile name store).
 */
class ProfileNameStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<ProfileNameViewStateMapper>,
    @Suppress("unused") private val kind: Int,
) : Factory<ProfileNameStore> {
    override fun get(): ProfileNameStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        return ProfileNameStore(store.state, mapper::mapToViewState)
    }
}
