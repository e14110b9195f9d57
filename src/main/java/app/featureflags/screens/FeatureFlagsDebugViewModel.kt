/*
 * Holds the feature flags debug screen's observable view state.
 */
package app.featureflags.screens

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.MutableState

class FeatureFlagsDebugViewModel : ViewModel() {
    lateinit var state: MutableState<FeatureFlagsViewState>
}
