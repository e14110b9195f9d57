/*
 * Fragment that shows the challenge preview in Compose; ChallengePreviewScreen and
 * PreviewViewModelProvider are both given the fragment itself.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.preview

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.billing2.BillingClientWrapper
import challenge.preview.ChallengePreviewFragmentArgs
import challenge.preview.ChallengePreviewScreen
import challenge.preview.PreviewViewModelProvider

class ChallengePreviewFragment : ComposeFragment() {

    /**
     * Read lazily from the arguments bundle on first access, and throws if the fragment has no
     * arguments.
     */
    internal val args by navArgs<ChallengePreviewFragmentArgs>()

    internal lateinit var viewModelFactory: ChallengePreviewViewModel.Factory

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var billingClientWrapper: BillingClientWrapper

    /**
     * Created on first access and kept in the fragment's ViewModelStore across configuration
     * changes.
     */
    internal val viewModel: ChallengePreviewViewModel by viewModels(factoryProducer = PreviewViewModelProvider(this))

    override fun getContent() = composableLambdaInstance(1291340427, true, ChallengePreviewScreen(this))
}
