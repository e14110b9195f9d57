/*
 * Supplies the consent fragment with a ViewModelProvider.Factory that wraps a view model built by
 * its router.
 */
package app.streamchat.consent

import androidx.lifecycle.ViewModelProvider
import common.viewmodel.ViewModelProviderFactory
import com.jalvivo.obvibex.personaldata.screens.consent.streamchat.provide.StreamChatConsentFragment

class StreamChatConsentViewModelProvider(
    private val fragment: StreamChatConsentFragment
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Each call builds a new view model from the fragment's current source argument.
        val viewModel = fragment.router.create(fragment.args.source)

        return ViewModelProviderFactory(viewModel)
    }
}
