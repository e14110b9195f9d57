package devicesettings.region

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger

internal class RegionSideEffects(
    val middleware: RegionLocaleSink
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Stores the region through the sink, keyed on the region derived from state.
        sideEffectsScope.withKeyedHandler(
            selector = { globalState -> globalState.toRegionState() },
            caseKey = "regionStateChanged",
            handler = RegionChangeStep<RegionState, GlobalState>(this)
        )
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)
        // Applies the locale while the derived region is Loaded, also evaluated on start.
        flowMibeRioBuilder.defineState(
            input = { globalState -> globalState.toRegionState() is RegionState.Loaded },
            caseKey = "loadRegion",
            triggerOnStart = StartTrigger.Default,
            lambda = loadRegionLambda(this),
        )

        // Loads locale settings once settingsAreLoaded holds, which needs locale settings Loaded
        // and the app visible.
        flowMibeRioBuilder.defineStateWithCases(
            { globalState -> globalState.settingsAreLoaded() },
            caseKey = "loadLocale",
        ) {
            withLatestFromMapped(handler = CountryLoadStep<GlobalState>(this@RegionSideEffects))
        }

        // Requests the country while the last known country is Unavailable, also evaluated on
        // start.
        flowMibeRioBuilder.defineState(
            { globalState -> globalState.countryIsUnavailable() },
            caseKey = "loadLastKnownCountry",
            triggerOnStart = StartTrigger.Default,
        ) {
            withLatestFromMapped(handler = RegionToggleHandler<GlobalState>(this@RegionSideEffects))
        }

    }
}
