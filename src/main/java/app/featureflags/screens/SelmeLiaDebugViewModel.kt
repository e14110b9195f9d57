/*
 * Holds the kill switch debug screen's observable view state.
 */
package app.featureflags.screens

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.MutableState

class SelmeLiaDebugViewModel : ViewModel() {
    lateinit var state: MutableState<SelmeLiaViewState>
}
