package guidance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R

/**
 * The article's top bar: back (a page back, or closing on the first page, as the screen decides) and close.
 * The page and state are the screen's; the bar shows no title.
 */
@Composable
internal fun ArticleTopBar(
    pageState: MutableIntState,
    viewState: ArticleViewState.Loaded,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    TitledTopAppBar(
        navAction = NavAction.IconAction(painterResource(R.drawable.ic_back), "", onBackClick),
        action = NavAction.IconAction(painterResource(R.drawable.ic_cross), "", onCloseClick),
    )
}
