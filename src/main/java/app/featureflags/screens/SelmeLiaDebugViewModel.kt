package app.featureflags.screens

import androidx.lifecycle.ViewModel
import app.compose.scope.g2_2

class SelmeLiaDebugViewModel : ViewModel() {
    /**
     * Must be assigned before the first read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: g2_2<SelmeLiaDebugViewState>
}
