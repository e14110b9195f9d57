package com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.internal.ComposableLambda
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

    override val content: ComposableLambda
        get() = ComposableLambda(2131040358, true, RecoveryTypeContentLambda(this))
}
