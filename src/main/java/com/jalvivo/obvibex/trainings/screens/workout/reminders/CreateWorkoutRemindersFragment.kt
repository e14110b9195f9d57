/*
 * Shows the workout reminders screen as Compose content. Its DiabetesTypeViewModel comes from an
 * injected provider, wrapped in a view-model factory.
 */
package com.jalvivo.obvibex.trainings.screens.workout.reminders

import androidx.fragment.app.viewModels

import base.ComposeFragment

import composition.ComposableLambdas

import javax.inject.Provider

import javax.inject.Inject

import remindersscreen.CreateWorkoutRemindersContent
import remindersscreen.DiabetesTypeViewModel

import viewmodel.ProviderViewModelFactory

class CreateWorkoutRemindersFragment : ComposeFragment() {

    /**
     * Wraps CreateWorkoutRemindersContent, built with this fragment, as the screen's composable
     * content.
     */
    override fun createContent() = ComposableLambdas.lambdaInstance(
        1303120935,
        CreateWorkoutRemindersContent(this),
        true
    )

    @Inject
    lateinit var viewModelProvider: Provider<DiabetesTypeViewModel>
    /**
     * Created lazily on first access, so viewModelProvider must already be injected by then.
     * Otherwise reading the lateinit field throws UninitializedPropertyAccessException.
     */
    private val viewModel: DiabetesTypeViewModel by viewModels { ProviderViewModelFactory(viewModelProvider) }

}
