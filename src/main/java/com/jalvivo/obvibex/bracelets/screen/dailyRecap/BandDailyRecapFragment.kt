/*
 * A Compose screen for a daily recap: it gets a store scoped to this fragment and redraws the
 * content from each new value of that store's state flow.
 */
package com.jalvivo.obvibex.bracelets.screen.dailyRecap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import app.bracelets.dailyrecap.GardeLiaStore
import common.viewmodel.SimpleViewModelProviderFactory
import app.compose2.ComposeFragment
import app.bracelets.dailyrecap.GardeLiaStoreFactory
import javax.inject.Inject
import kotlin.lazy
import app.bracelets.dailyrecap.DailyRecapContent

internal class BandDailyRecapFragment : ComposeFragment() {

    /**
     * Must be injected before viewModelLazy is first read, since its initializer reads
     * presenter.
     */
    @Inject
    lateinit var presenter: GardeLiaStoreFactory

    /**
     * Going through ViewModelProvider gives back the store already kept for this fragment, so it
     * is not rebuilt when the view is.
     */
    private val viewModelLazy by lazy { ViewModelProvider(this, SimpleViewModelProviderFactory(presenter))[GardeLiaStore::class.java] }

    override val content: @Composable () -> Unit get() = {
        DailyRecapContent(viewModelLazy.stateFlow.collectAsState().value)
    }

}
