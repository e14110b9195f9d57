/*
 * Hosts the weight records debug screen, driven by the state flow of a fragment-scoped
 * WeightRecordsStore built from the injected provider.
 */
package com.jalvivo.obvibex.featurescales.screens.debug.records

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlin.lazy
import app.scales.weightrecords.WeightRecordsScreen
import app.scales.weightrecords.WeightRecordsStore
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Provider

internal class WeightRecordsDebugFragment : ComposeFragment(true) {

    @Inject lateinit var viewModelFactory: Provider<WeightRecordsStore>
    /**
     * Created on first read, then reused from this fragment's ViewModelStore, also after
     * recreation.
     */
    private val lazyState by lazy { ViewModelProvider(this, SimpleViewModelProviderFactory(viewModelFactory))[WeightRecordsStore::class.java] }


    /**
     * Each new emission recomposes the screen with the latest value.
     */
    override val content: @Composable () -> Unit get() = { WeightRecordsScreen(lazyState.stateFlow.collectAsState().value) }
}
