package com.jalvivo.obvibex.zenviria.sections.promocode.validation

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import promocode.EnterPromoCodeContent
import promocode.EnterPromoCodeNavigator
import promocode.EnterPromoCodeViewModel

internal class EnterPromoCodeFragment : ComposeFragment() {

    lateinit var navigator: EnterPromoCodeNavigator
    /**
     * navigator serves as the ViewModel factory, so assign it before viewModel is first read or
     * the lateinit access throws.
     */
    private val viewModel by viewModels<EnterPromoCodeViewModel> { navigator }

    override val content: ComposableLambda
        get() = composableLambdaInstance(-367302495, true, EnterPromoCodeContent(this))
}
