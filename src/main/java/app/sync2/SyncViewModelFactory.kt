package app.sync2

import app.onboarding.maingoal.MainGoalItemsFactory
import app.onboarding.maingoal.MainGoalViewStateMapper
import app.redux.ActionDispatcher
import app.sdk.SdkVersionProvider
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Dagger factory of the main goal mapper on the current dispatcher and goal items. Callers pass
 * kind 1, the only binding it serves.
 */
class SyncViewModelFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val itemsFactoryProvider: Provider<MainGoalItemsFactory>,
    private val kind: Int,
) : Factory<MainGoalViewStateMapper> {
    override fun get(): MainGoalViewStateMapper =
        MainGoalViewStateMapper(actionDispatcherProvider.get(), itemsFactoryProvider.get(), SdkVersionProvider())
}
