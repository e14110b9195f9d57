package com.jalvivo.obvibex.onboarding.screens.bodytype

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import bodytype.BodyTypeLambda
import bodytype.BodyTypeStore
import bodytype.BodyTypeStoreFactory
import bodytype.BodyTypeViewModelFactory
import app.compose2.ComposeFragment

class BodyTypeFragment : ComposeFragment() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var factory: BodyTypeStoreFactory
    private val viewModel by viewModels<BodyTypeStore>(
        factoryProducer = BodyTypeViewModelFactory(this)
    )

    /**
     * A getter, so every read builds a new lambda instance, created as tracked.
     */
    override val content: ComposableLambda
        get() = composableLambdaInstance(585484850, true, BodyTypeLambda(0, this))
}
