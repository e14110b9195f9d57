/*
 * Builds a view model factory for one of two fragments, chosen by id. Id 0 reads the consent
 * fragment's args and passes the consent type and source to its provider. Any other id reads the
 * chat list fragment's nav args and passes the source, the channel id and two flags. A receiver
 * that does not match its id fails with a ClassCastException.
 */
package consent.screen

import app.compose2.ComposeFragment
import com.jalvivo.obvibex.personaldata.screens.consent.HealthDataAnalyticsConsentFragment
import com.jalvivo.obvibex.streamchat.screens.telneto.coachlist.ChatListFragment
import common.viewmodel.ViewModelProviderFactory

class ViewModelFactoryLambda : () -> ViewModelProviderFactory<*> {
    private val id: Int
    private val receiver: ComposeFragment

    constructor(receiver: ComposeFragment, id: Int) {
        this.id = id
        this.receiver = receiver
    }

    override fun invoke(): ViewModelProviderFactory<*> {
        when (id) {
            // Each call creates a new factory, and the arguments are read when it is invoked, not
            // when this object is constructed.
            0 -> return ViewModelProviderFactory((receiver as HealthDataAnalyticsConsentFragment).viewModelProvider.create((receiver as HealthDataAnalyticsConsentFragment).args.value.consentType, (receiver as HealthDataAnalyticsConsentFragment).args.value.source))
            else -> return ViewModelProviderFactory((receiver as ChatListFragment).viewModelProvider.create((receiver as ChatListFragment).navArgs.value.source, (receiver as ChatListFragment).navArgs.value.channelId, (receiver as ChatListFragment).navArgs.value.shouldShowChat, (receiver as ChatListFragment).navArgs.value.shouldOpenAttachments))
        }
    }
}
