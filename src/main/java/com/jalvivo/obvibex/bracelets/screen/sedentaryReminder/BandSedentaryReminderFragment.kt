package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import screenproviders.ScreenProvider
import viewmodelfactory.ViewModelFactory

class BandSedentaryReminderFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelProvider: ScreenProvider

    /**
     * Created lazily on first access, so viewModelProvider must be injected before viewModel or
     * the content is used.
     */
    val viewModel by viewModels<BandSedentaryReminderViewModel> {
        ViewModelFactory(viewModelProvider)
    }

    override fun content(): ComposableLambda =
        composableLambdaInstance(-2010612898, true, RootContent(this))
}
