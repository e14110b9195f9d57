/*
 * Holds one shared composable lambda, used as the error screen's bottom sheet drag handle, that
 * draws the Material 3 default handle with 8 dp of top padding.
 */
package app.scale.connecterror

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ErrorScreenComposables {
    /**
     * The opt-in is required because BottomSheetDefaults.DragHandle is experimental Material 3
     * API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val errorScreenComposable: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(modifier = Modifier.padding(top = 8.dp))
    }
}
