/*
 * Fragment that renders its screen through Compose, handing itself to CodelabRedesignContent so
 * that content can reach the fragment.
 */
package com.jalvivo.obvibex.feature.codelab.exercise.redesign

import oo.FragmentFunction
import qc0.CodelabRedesignContent
import qc0.CodelabRedesignViewModelFactory
import androidx.compose.runtime.internal.ComposableLambdaImpl
import xs.DelegateFactory
import yd0.ComposeFragment

class CodelabRedesignFragment : ComposeFragment(true) {

    val lazyDelegate: Any = DelegateFactory.create(FragmentFunction(1, this))

    override fun content(): ComposableLambdaImpl =
        ComposableLambdaImpl(2044972469, true, CodelabRedesignContent(this))

    /**
     * Must be assigned before first read, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: CodelabRedesignViewModelFactory
}
