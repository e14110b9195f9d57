/*
 * Builds the block for the loadRegion state, which registers one LocaleApplyStep that shares the
 * given side effects' sink.
 */
package devicesettings.region

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal fun loadRegionLambda(sideEffects: RegionSideEffects): (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    return { scope ->
        scope.addUnordered(LocaleApplyStep<GlobalState>(sideEffects))
    }
}
