/*
 * Builds one of two view models on each get() call, chosen by kind: 0 gives a FeedbackStore, and
 * any other value gives a SedentaryReminderViewModel. Both take the state flow of the
 * GlobalStateMachine from the store provider. Both pair it with a ViewStateMapperLambda of the
 * matching kind, which wraps the mapper taken from mapperProvider.
 */
package app.wiring.screens

import app.bracelets.mapping.BandSedentaryReminderViewStateMapper as SedentaryReminderViewStateMapper
import app.bracelets.mapping.SessionFactory
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import com.jalvivo.obvibex.bracelets.screen.sedentaryReminder.SedentaryReminderViewModel
import com.jalvivo.obvibex.bracelets.screen.sedentaryReminder.BandSedentaryReminderViewState as SedentaryReminderViewState
import dagger.internal.Factory
import dagger.internal.Provider

public class FeedbackStoreFactory(
    storeProvider: dagger.internal.DelegateFactory<*>,
    private val mapperProvider: Factory<*>,
    private val kind: Int,
) : Factory<Any> {
    private val storeProvider: Provider<*> = storeProvider

    /**
     * The casts throw ClassCastException when a provider does not hold the type its branch
     * expects, for example kind 0 with a mapperProvider that is not a ContentViewModelFactory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (kind) {
        0 -> (FeedbackStore(
            (storeProvider.get() as GlobalStateMachine).state,
            ViewStateMapperLambda(0, (mapperProvider as ContentViewModelFactory).get() as FeedbackViewStateMapper)
                as (GlobalState) -> FeedbackViewState))

        else -> (SedentaryReminderViewModel(
            (storeProvider.get() as GlobalStateMachine).state,
            ViewStateMapperLambda(1, (mapperProvider as SessionFactory).get() as SedentaryReminderViewStateMapper)
                as (GlobalState) -> SedentaryReminderViewState))
    }
}
