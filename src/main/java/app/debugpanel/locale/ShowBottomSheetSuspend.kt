/*
 * Supplies the template's list content: a row showing the pending locale tag, which opens the
 * modal sheet when tapped, and an Apply button that sends that tag to selectLocale. The pending
 * state is shared with the sheet's selection handler, so a pick shows in the row at once.
 */
package app.debugpanel.locale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ShowBottomSheetSuspend(
    private val viewState: LocaleOverrideViewState,
    private val selectedLocaleState: MutableState<String>,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            Text(
                text = selectedLocaleState.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        coroutineScope.launch {
                            modalBottomSheetState.show()
                        }
                    }
                    .padding(16.dp),
            )
        }
        listScope.item {
            Button(
                onClick = {
                    coroutineScope.launch {
                        // The value is read at click time rather than when the list was built, so
                        // the latest pick is sent.
                        viewState.selectLocale.action(selectedLocaleState.value)
                    }
                },
            ) {
                Text(text = "Apply")
            }
        }
    }
}
