package com.jalvivo.obvibex.onboarding.screens.gender

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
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

    override val content: @Composable () -> Unit
        get() = { GenderContent(this).invoke(currentComposer, 0) }
}
