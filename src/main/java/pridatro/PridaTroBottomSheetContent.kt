/*
 * Renders the body of a tag-selection bottom sheet in a column: the model's title under the status
 * bar, a divider, then a scrolling list with one full-width button per available tag. Tapping a
 * button passes that tag and the model's selectionType to the content callback, and the callback
 * decides what happens next. The class exposes its UI as an operator invoke on ColumnScope, so a
 * caller must run it inside a column's content block, where the column scope is in reach for the
 * title's horizontal alignment.
 */
package pridatro

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domaindebugpanel.model.pridatro.WebTagGroupType
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import dividers.AppDivider
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import ui.webtag.SelectWebTagBottomSheetModel

internal class PridaTroBottomSheetContent(
    private val state: SelectWebTagBottomSheetModel,
    private val content: (AccessMapTag, WebTagGroupType) -> Unit
) {

    @Composable
    operator fun ColumnScope.invoke() {
        // statusBarsPadding pushes the title below the status bar and then adds a further 24dp, so
        // the sheet can open at full height without the title sitting under system icons.
        Spacer(
            Modifier
                .statusBarsPadding()
                .padding(top = 24.dp)
        )
        Text(
            text = state.title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            style = LocalAppTypography.current.headlineMedium,
            color = LocalAppColors.current.valueLowerW2,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.size(24.dp))
        AppDivider(LocalAppColors.current.dividerColor)
        Spacer(Modifier.height(8.dp))

        // Padding the list by the navigation bar insets lets the last button scroll clear of the
        // navigation bar instead of being hidden behind it.
        LazyColumn(
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) {
            // Each entry of availableTags becomes one button, and every button sends the same
            // selectionType. Its label is only the tag's type, so two tags of the same type show
            // identical labels and can only be told apart by their position.
            items(state.availableTags) { item: AccessMapTag ->
                Button(
                    onClick = {
                        content(item, state.selectionType)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Text(
                        text = item.type.toString()
                    )
                }
            }
        }
    }
}
