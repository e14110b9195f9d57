package stress

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import stress.dashboard.ui.StressLevelExplainerViewStateMapper

/**
 * Builds a new stress screen mapper over the dispatcher on every get(); kind 1 is the stress level
 * explainer's view-state mapper (StressLevelExplainerFragmentInjectorFactory), the only kind its callers ask for.
 */
class StressViewModelFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val kind: Int,
) : Factory<StressLevelExplainerViewStateMapper> {

    override fun get(): StressLevelExplainerViewStateMapper = when (kind) {
        1 -> StressLevelExplainerViewStateMapper(actionDispatcherProvider.get())
        else -> throw AssertionError(kind)
    }
}
