package monitoring

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ConditionalEffectHandler
import app.miberio.dsl.InStateBuilderBlock
import kotlinx.coroutines.flow.MutableSharedFlow
import redux.Middleware
import redux.ReduxAction

/**
 * Publishes the feature access the store resolves: each time it changes, the new one is emitted on
 * [sideEffects] (the last one is kept for a late collector).
 */
class MonitoringSideEffects : Middleware {

    @JvmField
    val sideEffects = MutableSharedFlow<FeatureAccessState>(replay = 1)

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        addKeyedHandler(
            FeatureAccessStateFactory::create,
            "MonitorFeatureAccess",
            object : ConditionalEffectHandler<FeatureAccessState, GlobalState> {
                override suspend fun handle(value: FeatureAccessState?, state: GlobalState) {
                    sideEffects.emit(FeatureAccessStateFactory.create(state))
                }
            },
        )
    }
}
