/*
 * Shows the contentLambda from CodelabStateManagementPreviews as this fragment's Compose content;
 * the getter rereads it on every access.
 */
package com.jalvivo.obvibex.feature.codelab.exercise.statemanagement

import androidx.compose.runtime.Composable
import codelabstatemanagement.CodelabStateManagementPreviews
import app.compose2.ComposeFragment

class CodelabStateManagementFragment : ComposeFragment(true) {

    override val content: @Composable () -> Unit
        get() = CodelabStateManagementPreviews.contentLambda
}
