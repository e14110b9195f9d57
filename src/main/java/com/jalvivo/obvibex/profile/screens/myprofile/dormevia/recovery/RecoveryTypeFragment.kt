package com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import profile.recovery.RecoveryTypeContentLambda
import profile.recovery.RecoveryTypeViewModel
import profile.recovery.RecoveryTypeViewModelFactory

/**
 * Screen content is built in Compose rather than inflated from a layout.
 */
class RecoveryTypeFragment : ComposeFragment() {

    lateinit var viewModelFactory: RecoveryTypeViewModelFactory
    /**
     * The factory is read lazily on first access, so viewModelFactory must be assigned before
     * then.
     */
    val viewModel: RecoveryTypeViewModel by viewModels { viewModelFactory }

    override val content: @Composable () -> Unit
        get() = { RecoveryTypeContentLambda(this).invoke(currentComposer, 0) }
}
