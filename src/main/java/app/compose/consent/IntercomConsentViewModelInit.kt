/*
 * Builds the consent view model factory on demand from the fragment's navigation arguments, which
 * are passed to the fragment's viewModel.create and wrapped in ViewModelProviderFactory.
 */
package app.compose.consent

import com.jalvivo.obvibex.personaldata.screens.consent.intercom.provide.IntercomConsentFragment
import common.viewmodel.ViewModelProviderFactory

class IntercomConsentViewModelInit(
    private val fragment: IntercomConsentFragment
) : () -> ViewModelProviderFactory<IntercomConsentViewModel> {
    override fun invoke(): ViewModelProviderFactory<IntercomConsentViewModel> {
        // The arguments are read when invoke runs, not at construction, so they must be available
        // by then.
        val source = fragment.args.source
        val viewSource = fragment.args.viewSource
        val mvvm = fragment.viewModel.create(source, viewSource)
        return ViewModelProviderFactory(mvvm)
    }
}
