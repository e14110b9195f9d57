package band.settings

import app.bracelets.mapping.PelviVanMapperDependencies
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings

/**
 * Maps the global state to the band settings view state, by the settings mapper's first kind
 * ([ViewStateMapper] 0) over the given dependencies.
 */
class BandViewStateMapper(dependencies: PelviVanMapperDependencies) : (GlobalState) -> BandConnectionState {

    private val mapper = ViewStateMapper(0, dependencies)

    override fun invoke(state: GlobalState): BandConnectionState = mapper(state) as BandConnectionState
}

/** The strings the settings mapper reads its texts from. */
val PelviVanMapperDependencies.resourceProvider: LocalizedStrings get() = localizationProvider
