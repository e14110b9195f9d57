/*
 * Wraps the unit rows in a table group. The group sits inside the scaffold's inner padding, with a
 * further 20 dp on each side and 32 dp at the top.
 */
package app.bracelets.sync

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components2.TableRowGroup
import kotlinx.coroutines.CoroutineScope
import app.theme.LocaleTheme

@Composable
fun ProfileUnitsScaffoldContent(
    scope: CoroutineScope,
    viewState: ProfileUnitsViewState,
    innerPadding: PaddingValues,
) {
    // Padding comes before background in the chain, so the background fills only the area inside
    // all three paddings.
    TableRowGroup(
        modifier = Modifier
            .padding(innerPadding)
            .padding(horizontal = 20.dp)
            .padding(top = 32.dp)
            .background(LocaleTheme.colorsLocal.current.background),
        content = { ProfileUnitsRowsContent(scope, viewState) }
    )
}
