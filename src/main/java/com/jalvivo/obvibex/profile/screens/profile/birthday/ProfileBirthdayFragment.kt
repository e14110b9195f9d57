package com.jalvivo.obvibex.profile.screens.profile.birthday

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import birthday.BirthdayViewModelFactory
import javax.inject.Inject
import viewmodel.viewModelsLazy

internal class ProfileBirthdayFragment : ComposeFragment() {

    /**
     * The factory runs only on first access, so viewModelFactory must be injected by then.
     */
    private val lazyBirthday = viewModelsLazy { viewModelFactory.create() }

    @Inject
    lateinit var viewModelFactory: BirthdayViewModelFactory

    override val content: @Composable () -> Unit get() = { BirthdayScreenContent(this) }

}
