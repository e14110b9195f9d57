/*
 * Copies a chosen preset's four hosts into the editable host states, then hides the sheet.
 */
package debugpanel.hostoverride

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class PresetSelectedHandler(
    private val scope: CoroutineScope,
    private val restHostState: MutableState<String>,
    private val graphQlHostState: MutableState<String>,
    private val webAppHostState: MutableState<String>,
    private val storeHostState: MutableState<String>,
    private val sheetState: ModalBottomSheetState
) : (EndpointPreset) -> Unit {

    override fun invoke(preset: EndpointPreset) {
        restHostState.value = preset.restHost
        graphQlHostState.value = preset.graphQlHost
        webAppHostState.value = preset.webAppHost
        storeHostState.value = preset.storeHost
        // Hiding is a suspending call, so it is launched in the scope; the host values have
        // already been set synchronously before it starts.
        scope.launch { sheetState.hide() }
    }
}
