/*
 * Composes the challenges list screen for a ChallengesViewState: one-time screen-view and
 * notification-permission reports, a popup host, the list content and a join bottom sheet. Two
 * remembered states tie the list to the sheet: joinItem holds the selected item and
 * showBottomSheet opens the sheet, and both are passed to the list content and to
 * JoinSheetContent.
 */
package app.challenges.state

import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.designsystem.bottomsheet.BottomSheet
import app.challenges.state.ChallengesViewState.Loading as LoadingState
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import actions.ActionFlow
import kotlinx.coroutines.delay

@Composable
fun TortaTiaListScreen(viewState: ChallengesViewState) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    val showBottomSheet = remember { mutableStateOf(false) }
    val joinItem = remember { mutableStateOf<GroupChallengeListItemProps?>(null) }

    val popupHostState = rememberPopupHostState()
    val context = LocalContext.current

    // Keyed on Unit, so it runs once per entry into composition, using the viewState of that first
    // composition.
    LaunchedEffect(Unit) {
        viewState.onScreenViewed.action()
    }

    // Once loading has finished, a visible shimmer stays for another 500 ms before it is hidden
    val shimmerVisibilityState = produceState(
        initialValue = viewState is LoadingState,
        key1 = viewState is LoadingState
    ) {
        when {
            // Example: going from Loading to Content flips the key while value is still true, so
            // value stays true for 500 ms and then becomes false; a key change in the meantime
            // cancels this.
            viewState !is LoadingState && value -> {
                value = true
                delay(500)
                value = viewState is LoadingState
            }
            else -> {
                // When loading starts, or no shimmer is showing, value just mirrors the loading
                // check.
                value = viewState is LoadingState
            }
        }
    }

    CheckNotificationPermission(viewState.notificationPermissionGranted)

    PopupHost(popupHostState)
    ContentContainer(
        header = { TopBarContent(viewState, scope) }
    ) {
        TortaTiaListContent(
            viewState,
            scope,
            listState,
            shimmerVisibilityState,
            joinItem,
            showBottomSheet
        )
    }
    // Dismissing only clears the flag, so joinItem keeps the last selected item.
    BottomSheet(
        showBottomSheet.value,
        onDismissRequest = { showBottomSheet.value = false },
        content = { JoinSheetContent(scope, popupHostState, context, showBottomSheet, joinItem)(this) }
    )
}

/**
 * Reads the POST_NOTIFICATIONS grant once on entering composition and passes it to the flow; below
 * API 33 nothing is sent.
 */
@Composable
fun CheckNotificationPermission(notificationPermissionGranted: ActionFlow<suspend (Boolean) -> Unit>) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33 on
    if (Build.VERSION.SDK_INT >= 33) {
        val context = LocalContext.current
        LaunchedEffect(Unit) {
            val granted = context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") ==
                PackageManager.PERMISSION_GRANTED
            notificationPermissionGranted.action(granted)
        }
    }
}
