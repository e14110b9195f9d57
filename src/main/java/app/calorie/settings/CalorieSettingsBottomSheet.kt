/*
 * Builds the calorie settings bottom sheet body as a column-scoped composable. It creates two
 * click actions from the coroutine scope, the loaded view state and the dialog-visibility flag,
 * then passes them with the default calorie value to CalorieSettingsInfoContent.
 */
package app.calorie.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

class CalorieSettingsBottomSheet(
    private val scope: CoroutineScope,
    private val state: CalorieSettingsViewState.Loaded,
    private val isDialogShown: MutableState<Boolean>,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Keyed on scope and state only, so a new Loaded state rebuilds both actions, while a
        // different isDialogShown instance alone does not.
        val onOutsideClick = remember(scope, state) {
            DismissDialogAction(scope, state, isDialogShown)
        }
        val onInfoClick = remember(scope, state) {
            ConfirmDialogAction(scope, state, isDialogShown)
        }
        CalorieSettingsInfoContent(
            onOutsideClick = onOutsideClick,
            onInfoClick = onInfoClick,
            calories = state.defaultCalories,
        )
    }
}
