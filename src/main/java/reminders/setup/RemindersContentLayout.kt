/*
 * Lays out the loaded reminders screen in a constraint layout that fills the area left inside the
 * given content padding.
 */
package reminders.setup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.CoroutineScope

@Composable
fun RemindersContentLayout(
    contentPadding: PaddingValues,
    props: ViewState.Loaded,
    coroutineScope: CoroutineScope
) {
    // The order of modifiers matters: the 24 dp bottom gap is applied after the content padding
    // and the full-size fill, so it adds to any bottom padding already given.
    val modifier = Modifier
        .padding(contentPadding)
        .fillMaxSize()
        .padding(bottom = 24.dp)

    ConstraintLayout(modifier = modifier) {
        SetupWorkoutRemindersContentLambda(
            props = props,
            coroutineScope = coroutineScope
        )
    }
}
