/*
 * Builds PelviRoViewModel for both Dagger and the AndroidX view-model machinery. get takes the
 * state machine and mapper from their providers and passes them to newInstance.
 */
package pelviro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

public class PelviRoViewModel_Factory(
    private val store: Provider<GlobalStateMachine>,
    private val mapper: Provider<PelviRoViewStateMapper>,
) : Factory<PelviRoViewModel>, ViewModelProvider.Factory {
    public override fun `get`(): PelviRoViewModel = newInstance(store.get(), mapper.get())

    /** As the fragment's view-model factory: every request gets a new view model from get(). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T

    /**
     * newInstance passes the machine's state flow itself and a reference to mapToViewState, so the
     * view model maps each GlobalState it emits.
     */
    public companion object {
        @JvmStatic
        public fun newInstance(
            store: GlobalStateMachine,
            mapper: PelviRoViewStateMapper,
        ): PelviRoViewModel = PelviRoViewModel(store.state, mapper::mapToViewState)
    }
}
