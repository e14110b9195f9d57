package com.jalvivo.obvibex.bracelets.screen.dailyRecap

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import app.bracelets.dailyrecap.GardeLiaStoreFactory
import javax.inject.Inject
import kotlin.lazy
import recapui.BandDailyRecapContent

internal class BandDailyRecapFragment : ComposeFragment() {

    /**
     * Must be injected before viewModelLazy is first read, since its initializer calls
     * presenter.create().
     */
    @Inject
    lateinit var presenter: GardeLiaStoreFactory

    private val viewModelLazy by lazy { presenter.create() }

    override val content: @Composable () -> Unit get() = {
        BandDailyRecapContent(this)
    }

}
