package com.jalvivo.obvibex.featurescales.screens.connecting

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.renvibex.RenviBexContentLambda
import app.renvibex.RenviBexStore
import app.renvibex.RenviBexViewModelFactory
import app.renvibex.ViewModelFactoryProvider

class RenviBexFragment : ComposeFragment() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: RenviBexViewModelFactory

    private val viewModel by viewModels<RenviBexStore>(factoryProducer = ViewModelFactoryProvider(this))

    /**
     * The fixed key lets Compose treat this as the same lambda across recompositions.
     */
    override fun getContent(): ComposableLambda =
        composableLambdaInstance(2021292266, true, RenviBexContentLambda(this))
}
