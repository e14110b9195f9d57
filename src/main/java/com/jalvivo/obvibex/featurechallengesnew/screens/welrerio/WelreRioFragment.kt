/*
 * Compose fragment that passes itself to ChallengeOrOptionsContent as its screen content and
 * creates its WelreRioStore view model lazily.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.welrerio

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.personaldata.ui2.ChallengeOrOptionsContent
import app.welrerio.ui.WelreRioStore
import app.welrerio.ui.WelreRioStoreFactory
import app.welrerio.ui.WelreRioViewModelProvider
import app.factories3.UiEffectProvider

/**
 * The view model is resolved through WelreRioViewModelProvider, which is handed this fragment.
 */
class WelreRioFragment : ComposeFragment() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var uiEffectProvider: UiEffectProvider

    internal lateinit var welreRioStoreFactory: WelreRioStoreFactory

    /**
     * Created once in the fragment's ViewModelStore on first access, and it survives configuration
     * changes.
     */
    internal val viewModel: WelreRioStore by viewModels(factoryProducer = WelreRioViewModelProvider(this))

    /**
     * The content block is wrapped as a tracked composable lambda.
     */
    override fun getContent() = composableLambdaInstance(-807707016, true, ChallengeOrOptionsContent(this))
}
