/*
 * Shows the contentLambda from CodelabSideEffectsPreviews as this fragment's Compose content,
 * passing true to ComposeFragment.
 */
package com.jalvivo.obvibex.feature.codelab.exercise.sideeffects

import androidx.compose.runtime.Composable
import app.lambdas.CodelabSideEffectsPreviews
import app.compose2.ComposeFragment

class CodelabSideEffectsFragment : ComposeFragment(true) {

    override val content: @Composable (() -> Unit)
        get() = CodelabSideEffectsPreviews.contentLambda
}
