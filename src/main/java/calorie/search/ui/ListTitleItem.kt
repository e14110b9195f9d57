/*
 * Lazy-list header that shows the title uppercased with the locale from LocalLocaleProvider. It
 * uses the theme's w2 colour and headlineSmall style, with 20 dp side padding and 6 dp below.
 */
package calorie.search.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import locale.LocalLocaleProvider
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

internal class ListTitleItem(
    private val title: String,
    private val isLoading: Boolean
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope) {
        val locale = LocalLocaleProvider.current.locale
        // Uppercasing is locale-sensitive, so the same title can yield different letters under
        // different locales.
        val uppercase = title.uppercase(locale)
        // While loading, a 24 dp spacer sits above the title; otherwise the title starts flush at
        // the top, since its top padding is 0 dp.
        if (isLoading) {
            Spacer(modifier = Modifier.height(24.dp))
        }
        Text(
            text = uppercase,
            modifier = Modifier
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 6.dp)
                .testTag("dishesList${title}TitleTestTag"),
            color = LocalAppColors.current.w2,
            style = LocalAppTypography.current.headlineSmall
        )
    }
}
