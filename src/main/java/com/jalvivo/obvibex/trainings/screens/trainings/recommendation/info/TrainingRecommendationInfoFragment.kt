package com.jalvivo.obvibex.trainings.screens.trainings.recommendation.info

import priviza.splash.FragmentContent
import priviza.splash.ViewModelCreator
import app.compose2.ComposeFragment
import app.training.recommendation.TrainingRecommendationInfoPresenterFactory
import androidx.compose.runtime.internal.ComposableLambdaImpl
import javax.inject.Inject
import kotlin.lazy

class TrainingRecommendationInfoFragment : ComposeFragment() {

    @Inject
    lateinit var presenterFactory: TrainingRecommendationInfoPresenterFactory
    /**
     * Built on first read, not when the fragment is constructed.
     */
    val viewModel by lazy(ViewModelCreator(this, 2))

    override fun Content(): ComposableLambdaImpl {
        return ComposableLambdaImpl(1741966198, true, FragmentContent(this, 2))
    }
}
