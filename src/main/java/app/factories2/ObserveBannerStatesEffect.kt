package app.factories2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

internal class ObserveBannerStatesEffect(
    private val owner: HealthConnectSideEffects,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    /**
     * Used as onEnter for the state where banner statuses are still Initial. It attaches the
     * banner statuses load.
     */
    override fun invoke(builderBlock: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        builderBlock.addUnordered(BannerStatusesEffect(owner))
    }
}
