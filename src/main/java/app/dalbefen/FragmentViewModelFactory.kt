/*
 * Gives each fragment a lambda that builds a new SimpleViewModelProviderFactory from its
 * viewModelProvider every time it is invoked.
 */
package app.dalbefen

import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightLowBmiDialogFragment
import com.jalvivo.obvibex.trainings.screens.preview.notice.DalbeFenFragment
import common.viewmodel.SimpleViewModelProviderFactory

fun DalbeFenFragment.dalbeFenFactory() =
    { SimpleViewModelProviderFactory(viewModelProvider) }

fun TargetWeightLowBmiDialogFragment.factory() =
    { SimpleViewModelProviderFactory(viewModelProvider) }
