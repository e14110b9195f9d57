/*
 * Builds one of three objects on each get() call, picked by the id fixed at construction. Every
 * branch casts provider and secondaryFactory to the types it expects, so the id must match the
 * dependencies passed in, or a ClassCastException follows. Id 0 yields a RecoveryViewStateMapper.
 * Id 1 yields a SelmeLiaDebugViewModel seeded with an initial state and with a collector started
 * in its scope. Any other id yields a SleepSummaryStateStore over the store's state flow.
 */
package onboarding.recovery

import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalStateMachine
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import app.data.session.SleepSummaryMapperFunction
import app.data.session.SleepSummaryStateStore
import app.featureflags.screens.SelmeLiaDebugCollector
import app.featureflags.screens.SelmeLiaDebugViewModel
import app.featureflags.screens.SelmeLiaViewState
import app.featureflags.screens.SelmeLiaViewStateMapper
import app.calorie.goal.AlbumProvider as SelmeLiaViewStateMapperFactory
import app.redux.ActionDispatcher
import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepScoreExplainerViewStateMapper
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepSummaryFactory as SleepScoreExplainerViewStateMapperFactory
import dagger.internal.Factory
import dagger.internal.Provider
import dormevia.EltaLioRecoveryTypes
import strings.PhysicalLimitationStringsFactory as EltaLioRecoveryTypesFactory

// Provides one of several bindings, chosen by id.
class RecoveryProviderFactory(
    private val provider: Provider<*>,
    private val secondaryFactory: Factory<*>,
    private val id: Int,
) : Factory<Any> {

    /**
     * Nothing is cached, so each call builds a new instance.
     */
    override fun get(): Any {
        // Negative ids and every id above 1 fall to the else branch.
        return when (id) {
            // Needs an ActionDispatcher and a EltaLioRecoveryTypesFactory.
            0 -> {
                val actionDispatcher = provider.get() as ActionDispatcher
                val itemsFactory =
                    (secondaryFactory as EltaLioRecoveryTypesFactory).get() as EltaLioRecoveryTypes
                RecoveryViewStateMapper(actionDispatcher, itemsFactory)
            }
            1 -> {
                val store = provider.get() as GlobalStateMachine
                val mapper =
                    (secondaryFactory as SelmeLiaViewStateMapperFactory).get() as SelmeLiaViewStateMapper
                // The state is assigned before the launch below, so the view model holds a value
                // from the start: a fixed string, an empty list and three ActionFlows over
                // EmptyAsyncSource. With structuralEqualityPolicy, a new value that is equal by
                // equals counts as unchanged.
                val viewModel = SelmeLiaDebugViewModel()
                viewModel.state = mutableStateOf(
                    SelmeLiaViewState(
                        "Kill Switches",
                        emptyList(),
                        ActionFlow(null, EmptyAsyncSource()),
                        ActionFlow(null, EmptyAsyncSource()),
                        ActionFlow(null, EmptyAsyncSource()),
                    ),
                    structuralEqualityPolicy(),
                )
                // The collector gets the store, the mapper and this view model. It runs in
                // viewModelScope, so it is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(
                    block = SelmeLiaDebugCollector(store, mapper, viewModel),
                )
                viewModel
            }
            else -> {
                val store = provider.get() as GlobalStateMachine
                val mapper =
                    (secondaryFactory as SleepScoreExplainerViewStateMapperFactory).get() as SleepScoreExplainerViewStateMapper
                // The flow itself is passed on, and the mapper is wrapped in
                // SleepSummaryMapperFunction before the store receives it.
                val stateFlow = store.state
                val mapperFunction = SleepSummaryMapperFunction(mapper)
                SleepSummaryStateStore(stateFlow, mapperFunction)
            }
        }
    }
}
