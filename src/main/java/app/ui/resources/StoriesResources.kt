package app.ui.resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

// Written from their caller, the gym machines story page.

/** The screen's texts read from resources. */
object ResourceStrings {
    @Composable
    fun text(@StringRes id: Int): String = stringResource(id)
}

/** The screen's spacings. */
object ResourceDimens {
    /** [compact] dp on short screens, [regular] dp otherwise (the built dimens.adaptiveDp rule). */
    @Composable
    fun adaptive(compact: Int, regular: Int): Dp = dimens.adaptiveDp(compact, regular)
}
