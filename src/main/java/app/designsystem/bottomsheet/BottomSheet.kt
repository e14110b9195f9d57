/*
 * Shows a Material 3 modal bottom sheet controlled by a boolean flag, and keeps it composed until
 * its hide animation ends. Each change of visible restarts a LaunchedEffect that passes its scope,
 * the sheet state and a local flag to BottomSheetVisibilityEffect. The ModalBottomSheet is
 * composed only while that local flag is true, and the local flag changes only when visible
 * changes.
 */
package app.designsystem.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    skipPartiallyExpanded: Boolean = false,
    shape: Shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
    backgroundColor: Color = LocaleTheme.colorsLocal.current.sheetBackground,
    scrimColor: Color = LocaleTheme.colorsLocal.current.sheetScrim,
    windowInsets: WindowInsets = WindowInsets(0, 0, 0, 0),
    content: @Composable ColumnScope.() -> Unit
) {
    // This one sheet state is used both to animate in the effect and to render in
    // ModalBottomSheet, so show() and hide() act on the sheet on screen.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
    // This flag is kept apart from visible so that, when visible becomes false, the sheet can stay
    // composed until hide() has run.
    val isVisibleState = remember {
        mutableStateOf(false)
    }

    // Keyed on visible, so a new value cancels the previous effect and any show or hide coroutine
    // it started in this scope.
    LaunchedEffect(visible) {
        BottomSheetVisibilityEffect(this, visible, sheetState, isVisibleState).invoke()
    }

    // With dragHandle = null the sheet has no handle, and contentWindowInsets always returns the
    // insets given by the caller.
    if (isVisibleState.value) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            shape = shape,
            containerColor = backgroundColor,
            scrimColor = scrimColor,
            dragHandle = null,
            contentWindowInsets = { windowInsets },
            content = content
        )
    }
}
