/*
 * Renders the band debug panel from global state through the given mapper. The state selector is
 * the identity, so the mapper receives the whole GlobalState unchanged.
 */
package band.debug

import app.di.wiring.BandDebugViewStateMapper
import debugpanel.render.DebugPanelRenderer
import app.chat.factory.GlobalState

internal class BandDebugViewModel(mapper: BandDebugViewStateMapper) :
    DebugPanelRenderer<GlobalState, BandDebugViewState>(mapper) {

    override val content = ComposableSingletons.screenContent

    override val stateSelector: (GlobalState) -> GlobalState =
        { it }

}
