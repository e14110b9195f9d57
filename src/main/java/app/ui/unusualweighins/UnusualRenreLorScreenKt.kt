/*
 * Builds a Compose screen that lists the groups in groupedUnusualRenreLor, shows an explainer row
 * above them and two full-width action buttons below. Content connects every user event to an
 * action on the view state, launching each one on a coroutine scope remembered for this
 * composition. The delete-all button sets a local flag that shows a confirmation dialog, and that
 * dialog reports true or false before clearing the flag. A page index kept in local state is sent
 * when the screen is viewed and with each button action.
 */
package app.ui.unusualweighins

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import app.ui.buttons.ButtonText
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import renrelor.ui.RenreLorGroupSection

@Composable
internal fun ActionButtons(
    onConfirmAsMineClick: () -> Unit,
    onDeleteAllClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fades from transparent into the surface colour above the buttons.
    val colorsGradient = Brush.verticalGradient(
        0.0f to Color.Transparent,
        0.3f to LocaleTheme.colorsLocal.current.surface,
        1.0f to LocaleTheme.colorsLocal.current.surface,
    )
    // The gradient is applied before the padding, so the fade also covers the padded area and list
    // rows scrolling beneath the buttons fade out.
    Column(
        modifier = modifier
            .background(colorsGradient)
            .padding(
                horizontal = 20.dp,
                vertical = 32.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ButtonIcon(
            text = stringResource(R.string.unusual_weight_ins_button_confirm_as_mine),
            onClick = onConfirmAsMineClick,
            modifier = Modifier.fillMaxWidth(),
        )
        ButtonText(
            text = stringResource(R.string.unusual_weight_ins_button_delete_all),
            onClick = onDeleteAllClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
internal fun InfoExplainer(modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                LocaleTheme.colorsLocal.current.surface,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            tint = LocaleTheme.colorsLocal.current.iconPrimary,
            modifier = Modifier.testTag("Info icon"),
        )
        Text(
            text = stringResource(R.string.unusual_weight_ins_actions_explainer),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.bodyMedium,
        )
    }
}

@Composable
fun Content(
    viewState: UnusualRenreLorViewState,
) {
    // Coroutines launched from this scope are cancelled when Content leaves composition, so an
    // action still suspended at that point does not finish.
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            UnusualWeighInsTitleDialog(scope, viewState)
        },
        containerColor = LocaleTheme.colorsLocal.current.background,
    ) { paddingValues ->
        val currentPage = remember { mutableStateOf(0) }
        // Because this uses remember and not rememberSaveable, an open dialog is lost when the
        // activity is recreated.
        val showConfirmDeleteDialog = remember { mutableStateOf(false) }
        // The effect restarts whenever currentPage changes. Nothing here writes currentPage, so it
        // runs once with 0 when the content first composes.
        LaunchedEffect(currentPage.value) {
            viewState.screenViewed.action(currentPage.value)
        }
        // The Scaffold padding keeps the column clear of the top bar.
        Column(modifier = Modifier.padding(paddingValues)) {
            InfoExplainer()
            // Weight 1 gives the list all height the explainer and buttons leave free, so the
            // buttons stay pinned at the bottom while the list scrolls.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // LazyColumn throws if two groups share a yearMonth key, so each group must have a
                // distinct yearMonth.
                items(viewState.groupedUnusualRenreLor, key = { group -> group.yearMonth }) { group ->
                    RenreLorGroupSection(
                        props = group,
                        onClick = { item ->
                            scope.launch { viewState.itemClicked.action(item) }
                        },
                        modifier = Modifier.testTag("unusualWeighItem"),
                    )
                }
            }
            // currentPage is read when the click happens, not when the lambda is created.
            ActionButtons(
                onConfirmAsMineClick = {
                    scope.launch { viewState.confirmAsMineClicked.action(currentPage.value) }
                },
                onDeleteAllClick = {
                    scope.launch {
                        // The flag is set before the action suspends, so the dialog appears at
                        // once even while deleteAllClicked is still running.
                        showConfirmDeleteDialog.value = true
                        viewState.deleteAllClicked.action(currentPage.value)
                    }
                },
            )
        }
        // The dialog is composed only while the flag is true, and each of its buttons turns the
        // flag off.
        if (showConfirmDeleteDialog.value) {
            DeleteAllConfirmationDialog(
                onConfirm = {
                    scope.launch {
                        // The flag is cleared only after the result action returns, so the dialog
                        // stays visible while that action suspends.
                        viewState.deleteAllConfirmResult.action(true)
                        showConfirmDeleteDialog.value = false
                    }
                },
                onDismiss = {
                    scope.launch {
                        // A dismissal still reports a result, false, so the view state always
                        // receives an answer for each delete-all request.
                        viewState.deleteAllConfirmResult.action(false)
                        showConfirmDeleteDialog.value = false
                    }
                },
            )
        }
    }
}
