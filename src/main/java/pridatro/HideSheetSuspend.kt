package pridatro

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * The web tag sheet's close once a tag is picked (PridaTroSelectionHandler launches it): hides [sheetState].
 */
internal fun HideSheetSuspend(sheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = { sheetState.hide() }
