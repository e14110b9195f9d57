/*
 * Shows a debug panel in a fragment whose Compose content is DebugPanelContent, built with this
 * fragment. Dependency injection fills the store and a map of renderers keyed by
 * DebugPanelFeature.
 */
package com.jalvivo.obvibex.debugpanelnew.screen

import base.BaseFragment
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import androidx.compose.runtime.internal.composableLambdaInstance
import compose.ComposeContent
import debugpanel.DebugPanelContent
import debugpanel.DebugPanelViewModel
import features.FeatureRenderer
import javax.inject.Inject
import androidx.navigation.NavArgsLazy
import store.GlobalStore

public class DebugPanelFragment : BaseFragment() {

    @Inject
    internal lateinit var viewModelFactory: GlobalStore

    @Inject
    internal lateinit var featureRenderers: Map<DebugPanelFeature, @JvmSuppressWildcards FeatureRenderer<*, *>>

    // Reads its value from the fragment arguments, which must be set.
    private val viewModelDelegate = NavArgsLazy(DebugPanelViewModel::class) {
        // The lambda runs only when the lazy value is first read, so missing arguments fail at
        // that first access rather than when the fragment is created.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun content(): ComposeContent =
        composableLambdaInstance(883421730, true, DebugPanelContent(this))
}
