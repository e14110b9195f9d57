package birthday

import app.chat.factory.GlobalStateMachine
import app.onboarding.birthday.BirthdayStore
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The profile birthday screen's store factory, as ProfileBirthdayInjectorFactory builds it (the
 * store provider, then the mapper factory): every call maps the store's state with a new mapper.
 */
class ProfileBirthdayViewStateFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: ProfileBirthdayMapper,
) : Factory<BirthdayStore>, BirthdayViewModelFactory {

    override fun get(): BirthdayStore {
        val mapper = mapperProvider.get()
        return BirthdayStore(storeProvider.get().state, mapper::mapToViewState)
    }

    override fun create(): BirthdayStore = get()
}
