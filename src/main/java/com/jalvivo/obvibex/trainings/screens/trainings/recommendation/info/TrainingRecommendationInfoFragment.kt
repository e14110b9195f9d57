/*
 * Supplies Compose content built by FragmentContent for this fragment. It also resolves a
 * TrainingRecommendationInfoViewModel lazily from a fragment-scoped ViewModelProvider that uses
 * the injected factory.
 */
package com.jalvivo.obvibex.trainings.screens.trainings.recommendation.info

import priviza.splash.FragmentContent
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import app.training.recommendation.TrainingRecommendationInfoPresenterFactory
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.training.recommendation.TrainingRecommendationInfoViewModel
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import kotlin.lazy

class TrainingRecommendationInfoFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: TrainingRecommendationInfoPresenterFactory
    /**
     * The first access creates or reuses the instance, so viewModelFactory must already be
     * injected at that point.
     */
    val viewModel by lazy { ViewModelProvider(this, SimpleViewModelProviderFactory(viewModelFactory))[TrainingRecommendationInfoViewModel::class.java] }

    override fun getContent(): ComposableLambda {
        return composableLambdaInstance(1741966198, true, FragmentContent(this, 2))
    }
}
