package app.chat.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The chat list's top bar (written from its caller, ChatListScreen): the list's title, with back
 * where the view state offers it (Loaded's backClicked).
 */
@Composable
internal fun ChatListTopBar(viewState: ChatListViewState) {
    val scope = rememberCoroutineScope()
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (viewState is ChatListViewState.Loaded) {
            TextButton(onClick = { scope.launch { viewState.backClicked.action() } }) {
                Text(stringResource(R.string.coach_info_back))
            }
        }
        Text(stringResource(R.string.chat_list_title))
    }
}
