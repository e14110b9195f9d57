package com.jalvivo.obvibex.profile.screens.myprofile.dormevia.prostheticstype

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

    override fun getContent(): androidx.compose.runtime.internal.ComposableLambdaImpl = androidx.compose.runtime.internal.ComposableLambdaImpl(-934781497, true, ProstheticsTypeContent(this))
}
