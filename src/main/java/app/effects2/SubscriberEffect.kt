package app.effects2

import app.chat.factory.GlobalState
import solredex.mapper.SolreDexViewStateStoreFactory
import app.miberio.dsl.ConditionalEffectHandler
import com.jalvivo.obvibex.onboarding.screens.solredex.JalviVelFragment
import dagger.android.AndroidInjector

class SubscriberEffect : ConditionalEffectHandler<Pair<*, *>, GlobalState>, AndroidInjector<Any> {
    // Holds the side effects owner when handling actions, or the store factory when injecting
    @JvmField var delegate: Any? = null

    /**
     * delegate must be a SleepSessionSideEffects here, otherwise the cast throws.
     */
    override suspend fun handle(input: Pair<*, *>?, state: GlobalState) {
        (delegate as SleepSessionSideEffects).sleepSessionMiddleware.fetchHealthState(state.healthMetricsState.localMetricsState.sleepState)
    }

    /**
     * Requires a JalviVelFragment instance and a SolreDexViewStateStoreFactory delegate. Either
     * mismatch throws on cast.
     */
    override fun inject(instance: Any) {
        (instance as JalviVelFragment).viewModelFactory = delegate as SolreDexViewStateStoreFactory
    }
}
