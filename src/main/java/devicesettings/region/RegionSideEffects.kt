/*
 * Connects region handling to the redux flow builder and holds the sink that every step it creates
 * calls. install adds a keyed handler that stores the region whenever toRegionState's value
 * changes. configure defines three states, each with one step: apply the locale once the region is
 * Loaded, load locale settings once a custom locale is set and the app is visible, and load the
 * country when the last known country is Unavailable.
 */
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
        sideEffectsScope.addKeyedHandler(
            identity = { globalState -> globalState.toRegionState() },
            key = "regionStateChanged",
            handler = RegionChangeStep<RegionState, GlobalState>(this@RegionSideEffects)
        )
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)
        // loadRegion and loadLastKnownCountry pass StartTrigger as includeCases, while loadLocale
        // goes through defineStateWithCases.
        flowMibeRioBuilder.defineState(
            isInState = { globalState -> globalState.toRegionState() is RegionState.Loaded },
            name = "loadRegion",
            includeCases = StartTrigger,
            block = loadRegionLambda(this),
        )

        flowMibeRioBuilder.defineStateWithCases(
            { globalState -> globalState.settingsAreLoaded() },
            name = "loadLocale",
        ) {
            addUnordered(CountryLoadStep<GlobalState>(this@RegionSideEffects))
        }

        flowMibeRioBuilder.defineState(
            { globalState -> globalState.countryIsUnavailable() },
            name = "loadLastKnownCountry",
            includeCases = StartTrigger,
        ) {
            addUnordered(RegionToggleHandler<GlobalState>(this@RegionSideEffects))
        }

    }
}
