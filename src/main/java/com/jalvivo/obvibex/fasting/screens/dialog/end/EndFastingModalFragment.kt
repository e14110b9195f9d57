package com.jalvivo.obvibex.fasting.screens.dialog.end

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeBottomSheetFragment
import endfasting.EndFastingRouter
import endfasting.EndFastingViewModel
import app.fasting.FragmentContentLambda

public class EndFastingModalFragment : ComposeBottomSheetFragment() {

    override val content: ComposableLambda
        get() = composableLambdaInstance(784967328, true, FragmentContentLambda(this))

    public lateinit var router: EndFastingRouter

    /**
     * Router is read only when viewModel is first accessed and must already be assigned then.
     */
    public val viewModel: EndFastingViewModel by viewModels(factoryProducer = { router })
}
