/*
 * Emits one menu item for each ScaleActivationSource entry, labelled by that entry's string
 * resource.
 */
package scale.debug

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource

@Composable
fun ScaleActivationSourceMenuItems(
    onSourceSelected: (ScaleActivationSource) -> Unit,
    expanded: MutableState<Boolean>
) {
    // Items follow the enum's declaration order. A click reports the source first and then closes
    // the menu by clearing expanded.
    ScaleActivationSource.entries.forEach { source ->
        DropdownMenuItem(
            onClick = {
                onSourceSelected.invoke(source)
                expanded.value = false
            },
            text = { Text(stringResource(activationSourceLabelRes(source))) },
        )
    }
}
