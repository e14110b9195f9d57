/*
 * Builds two composable lambdas for the consent screens. The first fills the scaffold padding with
 * a consent container, and its two buttons launch the view state's withdraw and cancel actions in
 * the given scope. The second lays out a labeled table row for each item of a group, with dividers
 * between them. Each row keeps its own remembered click state and hands it to its click action.
 */
package app.consent.withdraw2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.compose.ui.ConsentContainer
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import renrelor.ui.MonthlyRenreLorGroupProps
import renrelor.WeightItemClickAction
import renrelor.ui.WeightItemProps

/**
 * The returned lambda receives the scaffold's content padding and applies it through
 * Modifier.padding(it). The suspend button actions run in scope, so they are cancelled when that
 * scope ends.
 */
internal fun ConsentSectionLambda(
    viewState: WithdrawPostnatalConsentViewState,
    scope: CoroutineScope,
): @Composable (PaddingValues) -> Unit = {
    ConsentContainer(
        null,
        title = R.string.manage_data_postnatal_personalization_title,
        description = R.string.manage_data_postnatal_personalization_description,
        5,
        positiveButtonText = R.string.manage_data_positive_button,
        onPositiveButtonClick = { scope.launch { viewState.withdrawButtonClick.action() } },
        negativeButtonText = R.string.manage_data_negative_button,
        onNegativeButtonClick = { scope.launch { viewState.cancelWithdrawButtonClick.action() } },
        modifier = Modifier.padding(it),
    )
}

// Rows of a weight-ins table group, separated by dividers.
internal fun MonthlyRenreLorRowsLambda(
    group: MonthlyRenreLorGroupProps,
    onItemClick: (WeightItemProps) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    group.items.forEachIndexed { index, item ->
        val clickState = remember { mutableStateOf<Any?>(null) }
        // The test tag is the item type's name, so tests find rows by type rather than by
        // position.
        TableRowLabeled(
            title = item.title,
            modifier = Modifier.testTag(item.type.name),
            value = item.value,
            icon = painterResource(R.drawable.ic_chevron),
            onClick = WeightItemClickAction(clickState, onItemClick, item),
        )
        // A divider is drawn only between rows. For three items (lastIndex 2), dividers follow
        // indices 0 and 1 and none follows the last row. A single item or an empty group draws no
        // divider.
        if (index < group.items.lastIndex) {
            DividerPreview()
        }
    }
}
