package app.compose.consent

import com.jalvivo.obvibex.common.sources.IntercomConsentSource
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource

/**
 * Binds a new view model to the machine's state; the screen reads nothing from the state, its
 * callbacks carry the view source.
 */
class IntercomConsentViewModelFactoryImpl(
    private val deps: ConsentViewModelFactory,
) : IntercomConsentViewModelFactory {
    override fun create(source: IntercomConsentSource, viewSource: IntercomViewSource): IntercomConsentViewModel {
        val mapper = deps.factoryHelper.get() as IntercomConsentViewStateMapper
        val viewState = mapper.map(viewSource)
        return IntercomConsentViewModel(deps.settingsProvider.get().state) { viewState }
    }
}
