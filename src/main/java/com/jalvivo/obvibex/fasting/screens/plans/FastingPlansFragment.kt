/*
 * Hosts the fasting plans screen as a Compose fragment, backed by a FastingPlansViewModel scoped
 * to the fasting_graph navigation graph. Once the view exists it reports onPlansShown, and
 * getContent wraps FastingPlansContent, built with this fragment, for composition.
 */
package com.jalvivo.obvibex.fasting.screens.plans

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.navGraphViewModels
import com.jalvivo.workoutme.R
import app.fasting.plans.FastingPlansContent
import app.fasting.plans.FastingPlansViewModel
import app.fasting.plans.PlansViewModel_Factory
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory

class FastingPlansFragment : ComposeFragment() {

    /**
     * Read only when the graph-scoped view model is first created; its get() result is cast, so a
     * non-FastingPlansViewModel throws ClassCastException.
     */
    lateinit var viewModelFactory: PlansViewModel_Factory

    // Shared with the other screens of the fasting navigation graph.
    @JvmField
    val viewModel: Lazy<FastingPlansViewModel> = navGraphViewModels(R.id.fasting_graph) { SimpleViewModelProviderFactory { viewModelFactory.get() as FastingPlansViewModel } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first read of viewModel.value creates or fetches the shared instance, so
        // viewModelFactory must already be set here.
        viewModel.value.onPlansShown()
    }

    override fun getContent(): ComposableLambda =
        composableLambdaInstance(1258516877, true, FastingPlansContent(this))
}
