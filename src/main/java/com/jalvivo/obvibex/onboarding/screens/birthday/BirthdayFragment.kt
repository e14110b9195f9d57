package com.jalvivo.obvibex.onboarding.screens.birthday

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import birthday.BirthdayRecomposeAction
import app.onboarding.birthday.BirthdayStore
import birthday.BirthdayStoreFactory
import app.onboarding.birthday.ViewModelFactoryLambda
import app.compose2.ComposeFragment
import javax.inject.Inject

internal class BirthdayFragment : ComposeFragment() {

    /**
     * Reading before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: BirthdayStoreFactory

    /**
     * Lazy; the factory is used only when this fragment's ViewModel store holds no instance yet.
     */
    private val viewModel: BirthdayStore by viewModels(factoryProducer = ViewModelFactoryLambda(this, 0))

    override val content: @Composable () -> Unit
        get() = { BirthdayRecomposeAction(this@BirthdayFragment) }
}
