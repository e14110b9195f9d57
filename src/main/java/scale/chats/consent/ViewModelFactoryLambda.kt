package scale.chats.consent

import com.jalvivo.obvibex.featurescales.screens.consent.chats.ScaleChatsConsentFragment
import common.viewmodel.ViewModelProviderFactory

/**
 * Creates the store for the fragment's call source and wraps it in a [ViewModelProviderFactory].
 */
class ViewModelFactoryLambda(
    val fragment: ScaleChatsConsentFragment,
) : Function0<ViewModelProviderFactory<ScaleChatsConsentStore>> {

    override fun invoke(): ViewModelProviderFactory<ScaleChatsConsentStore> {
        // Every invoke creates a new store, configured only by the call source from the fragment's
        // args.
        val store = fragment.viewModelProvider.createStore(fragment.args.callSource)
        return ViewModelProviderFactory(store)
    }
}
