package app.featureflags.screens

import androidx.lifecycle.ViewModel
import app.compose.scope.g2_2

class FeatureFlagsDebugViewModel : ViewModel() {
    /**
     * Must be assigned before the first read; the factory sets it before collection starts.
     */
    lateinit var state: g2_2<FeatureFlagsDebugViewState>
}
