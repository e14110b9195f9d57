/*
 * Produces the body of the locale bottom sheet as a ColumnScope lambda. It draws a gap padded
 * below the status bar, a centered heading and a divider, then a lazy list whose rows come from
 * LocaleListBuilder. The sheet state, coroutine scope and selection callback pass straight through
 * to each row, where a tap reports the locale and hides the sheet.
 */
package app.debugpanel.locale

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import kotlinx.coroutines.CoroutineScope

/**
 * The returned lambda runs in the sheet's ColumnScope, and that receiver is handed on as
 * sheetLayoutScope so rows can center themselves in this column. The list's content padding comes
 * from the navigation bar insets, so the last row clears that bar.
 */
@OptIn(ExperimentalMaterialApi::class)
fun LocaleBottomSheetContent(
    viewState: LocaleOverrideViewState,
    scope: CoroutineScope,
    onLocaleSelected: (String) -> Unit,
    localeState: ModalBottomSheetState
): @Composable ColumnScope.() -> Unit = {
    Spacer(modifier = Modifier.statusBarsPadding().padding(top = 24.dp))
    val style = LocaleTheme.typographyLocal.current.body
    val textColor = LocaleTheme.colors.textPrimary

    val middle = Modifier
        .align(Alignment.CenterHorizontally)
    Text(
        text = "Select locale to override",
        modifier = middle,
        color = textColor,
        textAlign = TextAlign.Center,
        style = style
    )
    Spacer(modifier = Modifier.size(24.dp))
    Divider()

    val contentPadding = WindowInsets.navigationBars.asPaddingValues()
    val listContent = LocaleListBuilder(
        viewState = viewState,
        sheetLayoutScope = this,
        scope = scope,
        onLocaleSelected = onLocaleSelected,
        localeState = localeState
    )
    LazyColumn(contentPadding = contentPadding, content = listContent)
}
