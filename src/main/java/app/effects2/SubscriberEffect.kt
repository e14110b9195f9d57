package app.effects2

import app.chat.factory.GlobalState
import solredex.mapper.SolreDexViewStateStoreFactory
import app.miberio.dsl.ConditionalEffectHandler
import com.jalvivo.obvibex.onboarding.screens.solredex.JalviVelFragment
import dagger.android.AndroidInjector

class SubscriberEffect : ConditionalEffectHandler<Pair<*, *>, GlobalState, Pair<*, *>>, AndroidInjector<Any> {
    // Holds the side effects owner when handling actions, or the store factory when injecting
    var delegate: Any? = null

    /**
     * delegate must be a SleepSessionSideEffects here, otherwise the cast throws.
     */
    override suspend fun handle(input: Pair<*, *>, state: GlobalState) {
        (delegate as SleepSessionSideEffects).actionDispatcher.syncPreferences(state.profile.details.preferences)
    }

    /**
     * Requires a JalviVelFragment instance and a SolreDexViewStateStoreFactory delegate. Either
     * mismatch throws on cast.
     */
    override fun inject(instance: Any) {
        (instance as JalviVelFragment).viewModel = delegate as SolreDexViewStateStoreFactory
    }
}
