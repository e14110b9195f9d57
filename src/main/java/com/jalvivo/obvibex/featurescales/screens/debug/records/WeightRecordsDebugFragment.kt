package com.jalvivo.obvibex.featurescales.screens.debug.records

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlin.lazy
import weightrecords.ScreenContent
import app.scales.weightrecords.WeightRecordsStoreFactory
import weightrecords.WeightRecordsViewModel

internal class WeightRecordsDebugFragment : ComposeFragment(true) {

    @Inject lateinit var viewModelFactory: WeightRecordsStoreFactory
    /**
     * This goes through this fragment's ViewModelStore, so configuration changes reuse the
     * existing view model instead of calling viewModelFactory again.
     */
    private val lazyState by lazy { ViewModelProvider(this, viewModelFactory)[WeightRecordsViewModel::class.java] }


    override val content: @Composable () -> Unit get() = { ScreenContent(state = lazyState) }
}
