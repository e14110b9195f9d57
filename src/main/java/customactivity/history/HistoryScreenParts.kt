package customactivity.history

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.error2.ErrorState
import app.ui.components2.TableRowLabeled
import app.ui.components3.NavAction
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R

/** The top bar's state: what its left (back) icon does. */
class TopNavigationBarState(val onLeftIconClick: () -> Unit) {
    companion object {
        /** The default bar: a back icon on the left. */
        fun createDefault(onLeftIconClick: () -> Unit) = TopNavigationBarState(onLeftIconClick)
    }
}

/** The history screen's top bar: the back icon. */
@Composable
fun TopNavigationBar(state: TopNavigationBarState) {
    TitledTopAppBar(
        navAction = NavAction.IconAction(
            painterResource(R.drawable.ic_back),
            stringResource(R.string.a11y_back),
            state.onLeftIconClick,
        ),
    )
}

/** The history's error: the error view with its retry. */
@Composable
fun ErrorScreen(onRetryClick: () -> Unit) {
    ErrorState(errorType = ErrorType.UNKNOWN, onRetry = onRetryClick)
}

/** One finished activity: its name, duration and calories, opening it on a tap. */
@Composable
fun HistoryRow(item: CustomActivityHistoryItem, onClick: () -> Unit) {
    TableRowLabeled(
        title = item.title,
        subtitle = stringResource(R.string.custom_activity_duration_and_calories, item.durationsFormatted, item.caloriesFormatted),
        trailingIcon = painterResource(R.drawable.ic_chevron),
        onSelected = onClick,
    )
}
