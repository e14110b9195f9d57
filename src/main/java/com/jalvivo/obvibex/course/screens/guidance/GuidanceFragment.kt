/*
 * Shows the guidance screen in Compose. It uses a guidance view model scoped to this fragment,
 * whose factory comes from a supplier that is given this fragment.
 */
package com.jalvivo.obvibex.course.screens.guidance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import guidance.ArticleViewModelSupplier
import guidance.GuidanceScreenContent
import guidance.GuidanceViewModel
import guidance.GuidanceViewModel_Factory
import javax.inject.Inject

public class GuidanceFragment : ComposeFragment(){

    @Inject
    public lateinit var viewModelFactory:GuidanceViewModel_Factory

    @JvmField internal val viewModel: Lazy<GuidanceViewModel> = viewModels(factoryProducer = ArticleViewModelSupplier(this))

    override val content: @Composable () -> Unit
        get() = { GuidanceScreenContent(this).invoke(currentComposer, 0) }

}
