/*
 * Shows the chats consent screen by passing the fragment itself to ConsentContentComposable, which
 * can reach its arguments, ChatsConsentStore and ChatsNavigator through these non-private members.
 */
package com.jalvivo.obvibex.featurescales.screens.consent.chats

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import chats.ChatsNavigator
import scale.chats.consent.ChatsConsentStore
import scale.chats.consent.ChatsConsentStoreFactory
import scale.chats.consent.ConsentContentComposable
import scale.chats.consent.ConsentFragmentArgs
import javax.inject.Inject

internal class ScaleChatsConsentFragment : ComposeFragment(true) {
    @Inject lateinit var viewModelFactory: ChatsConsentStoreFactory
    @Inject lateinit var chatsNavigator: ChatsNavigator
    val args by navArgs<ConsentFragmentArgs>()
    /**
     * The factory lambda runs only when no store exists yet, so viewModelFactory must be injected
     * before the first read.
     */
    val viewModel by viewModels<ChatsConsentStore> {
        viewModelFactory
    }

    override val content: @Composable () -> Unit get() = {
        ConsentContentComposable(fragment = this)
    }
}
