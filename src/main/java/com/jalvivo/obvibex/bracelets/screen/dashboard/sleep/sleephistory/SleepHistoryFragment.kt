package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.sleephistory

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.internal.ComposableLambda
import app.regex.ArgsLazy
import permissionrationale.PermissionRationaleContent
import app.sleephistory.SleepHistoryFragmentArgs
import app.sleephistory.SleepHistoryViewModelProvider

class SleepHistoryFragment : ComposeFragment() {

    /**
     * Must be assigned before first read; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: SleepHistoryStore.Factory

    val args by ArgsLazy(SleepHistoryFragmentArgs::class) {
        // Arguments are read on first access of args, so a missing bundle fails there.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    val viewModel: SleepHistoryStore by viewModels(factoryProducer = SleepHistoryViewModelProvider(this))

    override fun getContent(): ComposableLambda =
        ComposableLambda(-507583717, true, PermissionRationaleContent(this))
}
