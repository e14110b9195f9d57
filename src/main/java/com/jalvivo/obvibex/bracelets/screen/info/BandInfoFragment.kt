package com.jalvivo.obvibex.bracelets.screen.info

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.bracelets.info.BandInfoFragmentArgs
import app.bracelets.info.BandInfoViewModel
import bandinfo.BandInfoViewModelFactory
import app.compose2.ComposeFragment
import javax.inject.Inject

class BandInfoFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: BandInfoViewModelFactory

    private val args by navArgs<BandInfoFragmentArgs>()

    /**
     * The factory is only invoked on first access of viewModel, so injection and navigation args
     * must be ready by then; args.device selects the device type.
     */
    private val viewModel by viewModels<BandInfoViewModel>(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory.create(deviceType = args.device) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onBackClicked()
    }

    override val content: @Composable () -> Unit get() = { BandInfoContent(viewModel) }
}
