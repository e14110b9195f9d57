/*
 * Hosts the birthday screen by passing the fragment itself to BirthdayScreenContent and invoking
 * the resulting composable with the current composer.
 */
package com.jalvivo.obvibex.profile.screens.profile.birthday

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose2.ComposeFragment
import birthday.BirthdayViewModelFactory
import javax.inject.Inject
import profile.ui.BirthdayScreenContent
import viewmodel.viewModelsLazy

internal class ProfileBirthdayFragment : ComposeFragment() {

    @JvmField internal val lazyBirthday = viewModelsLazy { viewModelFactory.create() }

    @Inject
    lateinit var viewModelFactory: BirthdayViewModelFactory

    override val content: @Composable () -> Unit get() = { BirthdayScreenContent(this).invoke(currentComposer, 0) }

}
