/*
 * Hosts a Compose screen whose content lambda receives this fragment, with a ViewModel built by an
 * injected factory.
 */
package com.jalvivo.obvibex.onboarding.screens.diabetes.healthdata

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import base.BaseComposeFragment
import diabeteshealthdata.DiabetesHealthDataContentLambda
import diabeteshealthdata.DiabetesHealthDataViewModel
import diabeteshealthdatafactory.DiabetesHealthDataViewModelFactory
import javax.inject.Inject

class DiabetesHealthDataFragment : BaseComposeFragment() {

    @Inject lateinit var factory: DiabetesHealthDataViewModelFactory
    /**
     * Resolved lazily on first read, so factory must be injected before then; the instance then
     * lives in the fragment's ViewModelStore and is reused across configuration changes.
     */
    val viewModel by viewModels<DiabetesHealthDataViewModel> { factory }

    // Tracked composable lambda with a fixed group key that renders this screen.
    override fun createContent(): ComposableLambda =
        composableLambdaInstance(455444377, true, DiabetesHealthDataContentLambda(this))
}
