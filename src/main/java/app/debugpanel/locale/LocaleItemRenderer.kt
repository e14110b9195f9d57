/*
 * Draws one row of the locale list for a given index: the locale string at that position, centered
 * at full width with 20 dp padding, followed by a divider. A tap goes through a
 * LocaleClickHandler, which reports that string to onLocaleSelected and then hides the sheet.
 */
package app.debugpanel.locale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import kotlinx.coroutines.CoroutineScope

/**
 * The index must be a valid position in locales, since it is read with locales[index].
 * LocaleListBuilder keeps this true by asking for exactly locales.size items, so with three
 * locales only indexes 0 to 2 are drawn.
 */
@OptIn(ExperimentalMaterialApi::class)
fun LocaleItemRenderer(
    locales: List<String>,
    sheetLayoutScope: ColumnScope,
    scope: CoroutineScope,
    onLocaleSelected: (String) -> Unit,
    localeState: ModalBottomSheetState,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val label = locales[index]
    val typography = LocaleTheme.typographyLocal.current.bodyLarge
    val color = LocaleTheme.colors.textPrimary
    val fullWidth = Modifier
        .fillMaxWidth()
    // Aligned within the bottom sheet's column
    val centered = with(sheetLayoutScope) { fullWidth.align(Alignment.CenterHorizontally) }

    val onClick = LocaleClickHandler(scope, onLocaleSelected, label, localeState)

    Text(
        text = label,
        modifier = centered
            .clickable(onClick = onClick)
            .padding(20.dp),
        color = color,
        style = typography,
    )
    Divider()
}
