package com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery.info

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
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

    override val content: @Composable () -> Unit
        get() = { RecoveryInfoContent(this).invoke(currentComposer, 0) }
}
