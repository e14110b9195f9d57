package com.jalvivo.obvibex.personaldata.screens.consent.streamchat.provide

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.streamchat.consent.ConsentStore
import streamchatconsent.StreamChatConsentContent
import app.streamchat.consent.StreamChatConsentFragmentArgs
import streamchatconsent.StreamChatConsentRouterFactory
import streamchatconsent.StreamChatConsentViewModelFactoryProducer

/**
 * No addToBackStack argument is passed, so ComposeFragment's default applies.
 */
class StreamChatConsentFragment : ComposeFragment() {
    /**
     * Must be set before the first read.
     */
    internal lateinit var router: StreamChatConsentRouterFactory
    /**
     * navArgs reads the arguments bundle on first access. It throws IllegalStateException if the
     * fragment has no arguments.
     */
    private val args by navArgs<StreamChatConsentFragmentArgs>()
    /**
     * Created on first access and scoped to this fragment.
     */
    private val viewModel: ConsentStore by viewModels(
        factoryProducer = StreamChatConsentViewModelFactoryProducer(this)
    )

    override val content: @Composable () -> Unit
        get() = { StreamChatConsentContent(this).invoke(currentComposer, 0) }
}
