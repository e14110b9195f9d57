/*
 * Shows the fast-login check-inbox screen by rendering FastLoginCheckInboxScreen with the current
 * state of a CheckInboxViewStateStore and the email and source navigation arguments.
 */
package com.jalvivo.obvibex.emailauth.screens.fastlogin.checkinbox

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import checkinbox.CheckInboxFragmentArgs
import fastlogin.checkinbox.CheckInboxViewStateStore
import fastlogin.checkinbox.CheckInboxViewStateStoreProvider
import javax.inject.Inject
import common.viewmodel.SimpleViewModelProviderFactory
import androidx.compose.runtime.collectAsState
import fastlogin.checkinbox.FastLoginCheckInboxScreen

class FastLoginCheckInboxFragment : ComposeFragment() {

    @Inject
    lateinit var navigator: CheckInboxViewStateStoreProvider

    /**
     * The view model is created lazily on first access, so navigator must already be injected
     * before content first reads viewModel.
     */
    private val viewModel by viewModels<CheckInboxViewStateStore>(factoryProducer = { SimpleViewModelProviderFactory(navigator) })
    private val navArgs by navArgs<CheckInboxFragmentArgs>()

    /**
     * The screen recomposes whenever stateFlow emits, because collectAsState subscribes to it.
     */
    override val content: @Composable () -> Unit get() = {
        FastLoginCheckInboxScreen(viewModel.stateFlow.collectAsState().value, navArgs.email, navArgs.source)
    }
}
