/*
 * Lays out the personal-data screen in a full-size Box inside the scaffold padding. The Box holds
 * a lazy list built by PersonalDataListContent, a privacy policy link shown only while not
 * loading, and a confirmation dialog present only when a chat-history sheet is given. The shared
 * expandedState both drives whether the dialog shows and is passed to the list content and the
 * dialog callbacks.
 */
package app.personaldata.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import app.theme.LocaleTheme
import com.jalvivo.obvibex.personaldata.screens.ClearPriviZaChatHistory
import com.jalvivo.obvibex.personaldata.screens.ConfirmationDialog
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState
import com.jalvivo.obvibex.personaldata.screens.ThrottledRetryClick
import app.personaldata.ui2.PrivacyPolicyLink
import kotlinx.coroutines.CoroutineScope

class PersonalDataContentList(
    private val sheet: ClearPriviZaChatHistory?,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val contentState: PersonalDataState,
    private val expandedState: MutableState<Boolean>,
    private val loadingState: State<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        val modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(color = LocaleTheme.colorsLocal.current.valueLowerU1, shape = RectangleShape)
        val alignment = Alignment.TopStart
        Box(
            modifier = modifier,
            contentAlignment = alignment
        ) {
            // The list builder is rebuilt only when contentState, scope or sheet changes;
            // expandedState and loadingState are handed over as state holders rather than keys.
            val calculation = remember(contentState, scope, sheet) {
                PersonalDataListContent(
                    state = contentState,
                    scope = scope,
                    clearPriviZaChatHistory = sheet,
                    showClearChatConfirmDialogState = expandedState,
                    loadingState = loadingState
                )
            }
            // Passing the hoisted listState keeps the scroll position with the caller across
            // recompositions.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("pdmContentList"),
                state = listState,
                content = calculation
            )
            // Because the remembered value sits inside this branch, it is dropped whenever loading
            // turns true and starts again at null once the link reappears.
            if (!loadingState.value) {
                val expandedValue = remember { mutableStateOf<Boolean?>(null) }
                PrivacyPolicyLink(
                    onClick = ThrottledRetryClick(expandedValue, scope, contentState),
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
            if (sheet != null) {
                // Reading expandedState.value here makes this part recompose when the flag
                // changes, so the dialog's visibility follows it.
                val showDialog = expandedState.value
                // Both callbacks are remembered against scope and sheet, so the dialog gets the
                // same instances until one of those changes.
                val onConfirm = remember(scope, sheet) {
                    CompleteLoadingAction(scope, sheet, expandedState)
                }
                val onCancel = remember(scope, sheet) {
                    FailLoadingAction(scope, sheet, expandedState)
                }
                ConfirmationDialog(
                    showDialog = showDialog,
                    onConfirm = onConfirm,
                    onCancel = onCancel
                )
            }
        }
    }
}
