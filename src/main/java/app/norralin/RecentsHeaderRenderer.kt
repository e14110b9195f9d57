/*
 * Renders the recents section header as a lazy-list item that ignores its index and shows the
 * title in capitals.
 */
package app.norralin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme

/**
 * The background comes before the padding in the modifier chain, so the 32 dp gap at the top is
 * painted with the background colour rather than left transparent.
 */
internal val RecentsHeaderRenderer: @Composable LazyItemScope.(Int) -> Unit = {
    Text(
        text = stringResource(R.string.custom_activity_select_recents_title).uppercase(),
        style = LocaleTheme.typographyLocal.current.headlineSmall,
        modifier = Modifier
            .fillMaxWidth()
            .background(LocaleTheme.colorsLocal.current.backgroundColor)
            .padding(top = 32.dp),
    )
}
