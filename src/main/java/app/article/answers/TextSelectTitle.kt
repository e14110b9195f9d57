/*
 * Renders a text-select block's title as a lazy-list item, using the theme's primary text color
 * and small title style with 8dp bottom padding.
 */
package app.article.answers

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps
import app.theme.LocaleTheme

class TextSelectTitle(
    private val title: PageContentProps.TextSelectProps,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The test tag is a fixed string, so UI tests can find this title whatever its text.
        Text(
            text = title.text,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.titleSmall,
            modifier = Modifier.padding(bottom = 8.dp)
                .testTag(tag = "textSelectTitleTestTag")
        )
    }
}
