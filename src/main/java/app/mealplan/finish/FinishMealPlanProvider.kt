/*
 * Each function returns a zero-argument lambda that fetches its dependency only when called: a
 * view-model factory over the fragment's provider, the session's broadcast channel, or the sync
 * component's log interactor.
 */
package app.mealplan.finish

import app.sync.SyncComponent
import common.viewmodel.SimpleViewModelProviderFactory
import com.jalvivo.obvibex.mealplan.screens.finish.FinishMealPlanFragment
import data.session.Session

fun finishMealPlanPresenterProvider(
    fragment: FinishMealPlanFragment
) = {
    SimpleViewModelProviderFactory(fragment.viewModelProvider)
}

fun finishMealPlanBroadcastChannelProvider(session: Session) = {
    session.broadcastChannelProvider.get()
}

fun finishMealPlanLogInteractorProvider(syncComponent: SyncComponent) = {
    syncComponent.logInteractorProvider.get()
}
