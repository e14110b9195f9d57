package com.jalvivo.obvibex.profile.screens.myprofile.dormevia.prostheticstype

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import javax.inject.Inject
import prosthetics.ProstheticsTypeContent
import prosthetics.ProstheticsTypeViewModel
import prosthetics.ProstheticsTypeViewModelFactory
import app.compose2.ComposeFragment

class ProfileProstheticsTypeFragment :
    ComposeFragment() {
    @Inject
    lateinit var viewModelFactory: ProstheticsTypeViewModelFactory

    /**
     * Created lazily; the lateinit factory must be injected before first access. create takes no
     * arguments, so no navigation input shapes it.
     */
    val viewModel: ProstheticsTypeViewModel by viewModels {
        viewModelFactory.create()
    }

    override val content: @Composable () -> Unit
        get() = { ProstheticsTypeContent(this).invoke(currentComposer, 0) }
}
