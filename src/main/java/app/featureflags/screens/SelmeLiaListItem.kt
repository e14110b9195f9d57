/*
 * Composable lambda that reads the current kill switch list from shared state and draws it as a
 * padded kill switch list.
 */
package app.featureflags.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SelmeLiaListItem(
    private val selmeLia: MutableState<List<KillSwitchItem>>
) : ComposableLambda {

    @Composable
    override fun invoke(receiver: Any, composer: Any, changed: Any) {
        // Reading the value here subscribes this lambda to later list replacements.
        val list = selmeLia.value
        SelmeLiaList(
            modifier = Modifier.padding(top = 8.dp),
            selmeLia = list
        )
    }
}
