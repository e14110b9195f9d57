package profile.height

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the height screen's store over the global state with the injector's mapper; also the
 * fragment's view-model factory (every request gets a new store from get()).
 */
class ProfileHeightStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapper: HeightViewStateMapper,
) : Factory<ProfileHeightStore>, ViewModelProvider.Factory {
    override fun get(): ProfileHeightStore =
        ProfileHeightStore(storeProvider.get().state, mapper::mapToViewState)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
