package com.jalvivo.obvibex.feedback.screens.cancel

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.cancelsubscription.CancelSubscriptionReasonsStore
import app.cancelsubscription.CancelSubscriptionReasonsStoreFactory
import app.compose2.ComposeFragment
import app.nortetix.stories.NorteTixViewModelFactory
import app.nortetix.stories.ScreenContentLambda

class CancelSubscriptionFragment : ComposeFragment() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CancelSubscriptionReasonsStoreFactory

    /**
     * Created on first access and retained across configuration changes by the fragment's
     * ViewModelStore.
     */
    private val viewModel: CancelSubscriptionReasonsStore
            by viewModels(factoryProducer = NorteTixViewModelFactory(this, 1))

    override fun content(): ComposableLambda =
        composableLambdaInstance(75226142, true, ScreenContentLambda(1, this))
}
