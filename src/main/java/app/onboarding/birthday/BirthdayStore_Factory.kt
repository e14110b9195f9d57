package app.onboarding.birthday

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import onboarding.birthday.BirthdayMapperFactory

/**
 * Dagger factory: every get builds a new store on the store's state and a new mapper.
 */
class BirthdayStore_Factory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: BirthdayMapperFactory,
) : Factory<BirthdayStore> {
    override fun get(): BirthdayStore {
        val mapper = mapperProvider.get()
        return BirthdayStore(storeProvider.get().state) { mapper.mapToViewState(it) }
    }
}
