/*
 * Builds a CalorieTrackerStateStore from the global state machine's state and a view-state mapper,
 * and serves it both as a Dagger factory and as a ViewModelProvider factory. Both providers are
 * resolved on each get() call, so every store is wired to freshly obtained dependencies.
 */
package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewStateMapper
import com.jalvivo.obvibex.calorie.tracker.ui.mapToViewState
import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine
import app.chat.factory.GlobalStateMachine as Store
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.DelegateFactory

class CalorieTrackerViewModelFactory(
    instance: DelegateFactory<GlobalStateMachine>,
    val barcode: CalorieTrackerViewStateMapperFactory
) : Factory<CalorieTrackerStateStore>, ViewModelProvider.Factory {
    /**
     * The DelegateFactory is kept only through its Provider type; it is not read until get() runs.
     */
    val instance: Provider<GlobalStateMachine> = instance

    override fun get(): CalorieTrackerStateStore {
        val store: Store = instance.get()
        val calorieTrackerViewStateMapper: CalorieTrackerViewStateMapper = barcode.get()
        return CalorieTrackerStateStore(
            store.state,
            calorieTrackerViewStateMapper::mapToViewState
        )
    }

    /** The fragment's view-model factory: every request gets a new store from get(). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
