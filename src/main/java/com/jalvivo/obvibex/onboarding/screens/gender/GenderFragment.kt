package com.jalvivo.obvibex.onboarding.screens.gender

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import course.mapper.MapperFactory
import syvimex.GenderContent
import syvimex.GenderViewModel

class GenderFragment : ComposeFragment() {

    /**
     * Must be assigned before viewModel is first read, or the lazy lookup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: MapperFactory

    private val viewModel: GenderViewModel by viewModels { viewModelFactory }

    override fun getContent(): ComposableLambdaImpl = ComposableLambdaImpl(-99245875, true, GenderContent(this))
}
