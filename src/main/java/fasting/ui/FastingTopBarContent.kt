/*
 * Builds the top app bar for the loaded fast under a fixed title string. The back icon appears
 * only when showBack is set, and the secondary edit button only when showEdit is set.
 */
package fasting.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import accessibility.accessibilityStringResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction.IconAction
import app.ui.components3.NavAction.SmallButton as SmallButtonAction
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

@Composable
public fun FastingTopBarContent(
    currentFast: FastingViewState.CurrentFastViewState.Loaded,
    actions: CoroutineScope,
) {
    // Each click hands the current state to the matching scope function: close for the back icon
    // and onEditClick for the edit button. The edit button's text comes from editTitle.
    TitledTopAppBar(
        title = stringResource(R.string.today_fasting),
        navAction = if (currentFast.showBack) IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = accessibilityStringResource(R.string.a11y_back),
            onClick = { actions.close(currentFast) }
        ) else null,
        action = if (currentFast.showEdit) SmallButtonAction(
            text = currentFast.editTitle,
            type = ButtonSmallType.SECONDARY,
            leadingIcon = painterResource(R.drawable.ic_fasting_edit),
            onClick = { actions.onEditClick(currentFast) }
        ) else null
    )
}
