package com.jalvivo.obvibex.onboarding.screens.talrelio

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.onboarding.talrelio.TalreLioContent
import app.onboarding.talrelio.TalreLioViewModel
import app.onboarding.talrelio.TalreLioViewModelFactory

class TalreLioFragment : ComposeFragment() {

    /**
     * Has to be set before viewModel is first accessed; viewModels reads it only then, and reading
     * it unset throws.
     */
    lateinit var viewModelFactory: TalreLioViewModelFactory
    val viewModel: TalreLioViewModel by viewModels { viewModelFactory }

    override fun getContent(): ComposableLambda =
        composableLambdaInstance(1518106414, true, TalreLioContent(this))

}
