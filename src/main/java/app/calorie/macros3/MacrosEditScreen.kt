/*
 * Shows an editor that splits a macro target into carbs, fat and protein percentages, each chosen
 * in a scrolling picker column. The loaded state supplies each macro's stored percent, a
 * grams-per-percent factor and the callbacks. Three picker states hold the current choices, and a
 * derived total sets the total's colour and whether Save is enabled. Saving sends the three picks
 * as a MacrosResult. Leaving through the top bar or system back closes at once when nothing
 * differs from the stored values; otherwise it first opens a discard dialog whose buttons report
 * back to the state.
 */
package app.calorie.macros3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import app.calorie.macros3.MacrosEditState.LoadedState
import app.calorie.macros3.MacrosEditState.MacrosResult
import appbar.TopAppBarStyle
import appbar.iconAction
import buttons.PrimaryButton
import format.formatInteger
import app.compose.draw.formatNumber
import modal.ModalContainer
import app.designsystem.bottomsheet.ModalTemplate
import app.designsystem.bottomsheet.ModalTemplateAction
import app.ui.picker.PickerColumn
import app.ui.picker.PickerColumnState
import app.ui.picker.rememberPickerColumnState
import app.theme.ThemeAccessors as AppTheme
import topbar.TitledTopAppBar

@Composable
fun MacrosEditScreen(viewState: MacrosEditState) {
    // Only the loaded state has anything to draw; every other state composes nothing, so the
    // screen stays blank until data arrives.
    when (viewState) {
        is LoadedState -> MacrosEditLoaded(viewState)
        else -> {}
    }
}

@Composable
fun MacrosEditLoaded(viewState: LoadedState) {
    // One scope serves every click handler below, so their coroutines are tied to this composable
    // and are cancelled when it leaves composition.
    val coroutineScope = rememberCoroutineScope()
    var showDiscardChangesDialog by remember { mutableStateOf(false) }

    // Each macro object supplies the stored percent in value and a gramsPerPercent factor that
    // converts a percent into grams for the captions.
    val carbsData = viewState.carbs
    val fatData = viewState.fat
    val proteinData = viewState.protein

    // Each picker starts at the stored percent. Its selectedIndex is used directly as the
    // percentage in the total, the captions, hasChanged and the saved result.
    val carbsState = rememberPickerColumnState(carbsData.value, 101, false)
    val fatState = rememberPickerColumnState(fatData.value, 101, false)
    val proteinState = rememberPickerColumnState(proteinData.value, 101, false)

    // The total is summed from the three selected indexes, so 40 + 30 + 30 gives 100, and a scroll
    // in any one picker updates it.
    val total by remember {
        derivedStateOf {
            carbsState.selectedIndex + fatState.selectedIndex + proteinState.selectedIndex
        }
    }

    // The background comes before the status and navigation bar padding, so it also fills the area
    // behind the system bars while the content stays inset.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize(),
    ) {
        val title = stringResource(R.string.calorie_tracker_macros_settings_edit)
        val backText = stringResource(R.string.a11y_back)
        TitledTopAppBar(
            title = title,
            navigationIcon = iconAction(
                R.drawable.ic_back,
                backText,
                onClick = {
                    if (viewState.hasChanged(carbsState, fatState, proteinState)) {
                        showDiscardChangesDialog = true
                    } else {
                        // Leaving without changes reports the current total and closes in two
                        // separate coroutines, so closeScreen does not wait for
                        // discardChangesRequested to finish.
                        coroutineScope.launch { viewState.discardChangesRequested.action(total) }
                        coroutineScope.launch { viewState.closeScreen.action() }
                    }
                },
            ),
            style = TopAppBarStyle.Default,
        )

        // Weight 1 gives this block the remaining height, so the divider, total row and Save
        // button stay at the bottom.
        Column(modifier = Modifier.weight(1f)) {
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .height(68.dp)
                    .background(AppTheme.colors.surface, RoundedCornerShape(16.dp)),
            ) {
                Column(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.calorie_tracker_macros_carbs),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.subtitle,
                    )
                    // The caption multiplies the factor by the selected percent and rounds. For
                    // example, 2.5 × 33 = 82.5, which roundToInt turns into 83, and formatNumber
                    // then formats it for display.
                    Text(
                        text = stringResource(
                            R.string.calorie_tracker_macros_grams,
                            formatNumber((carbsData.gramsPerPercent * carbsState.selectedIndex).roundToInt()),
                        ),
                        modifier = Modifier.testTag("carbsColumnValueInGramsTestTag"),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption,
                    )
                }

                // The divider spans a third of the row's 68dp height and is centred vertically
                // between the columns.
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(0.33f).align(Alignment.CenterVertically),
                    color = AppTheme.colors.divider,
                )

                Column(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.calorie_tracker_macros_fat),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.subtitle,
                    )
                    // Same gram conversion as for carbs, using the fat factor and the fat picker's
                    // index.
                    Text(
                        text = stringResource(
                            R.string.calorie_tracker_macros_grams,
                            formatNumber((fatData.gramsPerPercent * fatState.selectedIndex).roundToInt()),
                        ),
                        modifier = Modifier.testTag("fatColumnValueInGramsTestTag"),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption,
                    )
                }

                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(0.33f).align(Alignment.CenterVertically),
                    color = AppTheme.colors.divider,
                )

                Column(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.calorie_tracker_macros_protein),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.subtitle,
                    )
                    // Same gram conversion again, using the protein factor and the protein
                    // picker's index.
                    Text(
                        text = stringResource(
                            R.string.calorie_tracker_macros_grams,
                            formatNumber((proteinData.gramsPerPercent * proteinState.selectedIndex).roundToInt()),
                        ),
                        modifier = Modifier.testTag("proteinColumnValueInGramsTestTag"),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption,
                    )
                }
            }

            Spacer(modifier = Modifier.height(68.dp))

            // The colour is read here, in composition, because the draw lambda below runs outside
            // it and can only use captured values.
            val fadeColor = AppTheme.colors.background
            // Offscreen layer so the fade over the pickers is drawn on top of their content
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clipToBounds()
                    .graphicsLayer(alpha = 0.99f)
                    .drawWithContent {
                        // The pickers are drawn first, then the gradient over them. It is solid
                        // background colour at the top and bottom edges and fully clear at the
                        // midpoint, so the centre row stays fully visible while rows near the
                        // edges fade out.
                        drawContent()
                        drawRect(
                            brush = Brush.verticalGradient(
                                0f to fadeColor,
                                0.5f to Color.Transparent,
                                1f to fadeColor,
                            ),
                        )
                    },
            ) {
                // The three pickers share the row equally through weight 1, which lines them up
                // under the carbs, fat and protein captions above.
                PickerColumn(
                    carbsState,
                    Modifier.weight(1f).testTag("carbsPickerColumnTestTag"),
                    textStyle = AppTheme.typography.subtitle,
                    itemText = { "$it%" },
                )
                PickerColumn(
                    fatState,
                    Modifier.weight(1f).testTag("fatPickerColumnTestTag"),
                    textStyle = AppTheme.typography.subtitle,
                    itemText = { "$it%" },
                )
                PickerColumn(
                    proteinState,
                    Modifier.weight(1f).testTag("proteinPickerColumnTestTag"),
                    textStyle = AppTheme.typography.subtitle,
                    itemText = { "$it%" },
                )
            }
        }

        HorizontalDivider(color = AppTheme.colors.border)

        Spacer(modifier = Modifier.height(25.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // The label and description take all spare width, leaving only the percentage text
                // at the right edge.
                Text(
                    text = stringResource(R.string.calorie_tracker_macros_settings_edit_total),
                    style = AppTheme.typography.title,
                )
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    text = stringResource(R.string.calorie_tracker_macros_settings_edit_total_description),
                    style = AppTheme.typography.caption.copy(color = AppTheme.colors.textSecondary),
                )
            }

            // The explicit color argument takes precedence over the colour inside style. The total
            // therefore shows in the error colour for any sum other than 100, such as 95 or 105.
            Text(
                text = "$total%",
                modifier = Modifier.testTag(tag = "totalMacrosValueTestTag"),
                color = if (total == 100) AppTheme.colors.textPrimary else AppTheme.colors.error,
                style = AppTheme.typography.title.copy(color = AppTheme.colors.textPrimary),
            )
        }

        Spacer(modifier = Modifier.height(28.dp))

        // Save is enabled only at exactly 100 percent. Clicking it passes the raw picker indexes
        // to saveClicked, and nothing here closes the screen afterwards.
        PrimaryButton(
            text = stringResource(R.string.calorie_tracker_macros_settings_edit_save),
            modifier = Modifier.testTag(tag = "editMacrosSaveButtonTestTag").padding(horizontal = 20.dp),
            enabled = total == 100,
            onClick = {
                coroutineScope.launch {
                    viewState.saveClicked.action(
                        MacrosResult(
                            carbs = carbsState.selectedIndex,
                            fat = fatState.selectedIndex,
                            protein = proteinState.selectedIndex,
                        ),
                    )
                }
            },
        )

        Spacer(modifier = Modifier.height(32.dp))
    }

    // This handles the system back gesture or button with the same logic as the top bar's back
    // icon.
    BackHandler {
        if (viewState.hasChanged(carbsState, fatState, proteinState)) {
            showDiscardChangesDialog = true
        } else {
            // As with the back icon, the report and the close run in separate coroutines rather
            // than one after the other.
            coroutineScope.launch { viewState.discardChangesRequested.action(total) }
            coroutineScope.launch { viewState.closeScreen.action() }
        }
    }

    // Tapping outside the dialog only hides it. Unlike Keep editing, it does not report
    // discardChangesCancelled.
    ModalContainer(
        visible = showDiscardChangesDialog,
        onDismissRequest = { showDiscardChangesDialog = false },
    ) {
        // The dialog shows the stored percentages from the loaded state, not the current picker
        // selections.
        DiscardChangesDialog(
            onKeepEditing = {
                showDiscardChangesDialog = false
                coroutineScope.launch {
                    viewState.discardChangesCancelled.action()
                }
            },
            onDiscard = {
                showDiscardChangesDialog = false
                coroutineScope.launch {
                    // Both calls run in one coroutine, so closeScreen starts only after
                    // discardChangesConfirmed has returned.
                    viewState.discardChangesConfirmed.action()
                    viewState.closeScreen.action()
                }
            },
            carbs = carbsData.value,
            fat = fatData.value,
            protein = proteinData.value,
        )
    }
}

/**
 * Inside the body, the parameters carbs, fat and protein shadow the receiver's properties of the
 * same names. this@hasChanged reaches the stored values, and plain names refer to the pickers. The
 * result is true as soon as any one of the three macros differs.
 */
private fun MacrosEditState.LoadedState.hasChanged(
    carbs: PickerColumnState,
    fat: PickerColumnState,
    protein: PickerColumnState,
) = this@hasChanged.carbs.value != carbs.selectedIndex ||
    this@hasChanged.fat.value != fat.selectedIndex ||
    this@hasChanged.protein.value != protein.selectedIndex

@Composable
fun DiscardChangesDialog(
    onKeepEditing: () -> Unit,
    onDiscard: () -> Unit,
    carbs: Int,
    fat: Int,
    protein: Int,
) {
    // The message resource gets three percentage strings in order: carbs, fat, protein. Each
    // number is formatted first and then has a percent sign appended. Discard is the primary
    // action and Keep editing the secondary one, and both are always enabled.
    ModalTemplate(
        title = stringResource(R.string.calorie_tracker_macros_settings_edit_discard_changes),
        message = (
            stringResource(
                R.string.calorie_tracker_macros_settings_edit_discard_changes_description,
                "${formatInteger(carbs)}%",
                "${formatInteger(fat)}%",
                "${formatInteger(protein)}%",
            )
            ),
        primaryAction = ModalTemplateAction(
            text = stringResource(R.string.calorie_tracker_macros_settings_edit_discard),
            enabled = true,
            onClick = onDiscard,
        ),
        secondaryAction = ModalTemplateAction(
            text = stringResource(R.string.calorie_tracker_macros_settings_edit_keep_editing),
            enabled = true,
            onClick = onKeepEditing,
        ),
    )
}
