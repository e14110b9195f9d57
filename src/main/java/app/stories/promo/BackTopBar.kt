package app.stories.promo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import app.ui.components3.NavAction
import strings.translatedString
import topbar.AppTopBar

/** Top bar content that shows [title] and a back button calling [onClick]. */
fun backTopBarContent(title: String, onClick: () -> Unit): @Composable () -> Unit = {
    AppTopBar(
        title = title,
        navIconAction = NavAction.IconAction(
            painterResource(R.drawable.ic_back),
            translatedString(R.string.a11y_back),
            onClick,
            true,
            null,
            null,
            null
        )
    )
}
