package com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery.info

import app.compose2.ComposeFragment
import androidx.compose.runtime.internal.ComposableLambda
import recovery.info.RecoveryInfoContent
import profile.recovery.info.RecoveryInfoViewModelFactory
import recovery.info.RecoveryInfoViewModelProvider
import viewmodel.lazyViewModel

class RecoveryInfoFragment : ComposeFragment() {

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var factory: RecoveryInfoViewModelFactory
    /**
     * Built lazily through the provider on first access, not when the fragment is constructed.
     */
    val viewModel by lazyViewModel(RecoveryInfoViewModelProvider(this))

    override val content: ComposableLambda
        get() = ComposableLambda(-1406287382, true, RecoveryInfoContent(this))
}
