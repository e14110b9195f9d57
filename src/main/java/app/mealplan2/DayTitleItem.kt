/*
 * Builds the header row for one plan day as a lazy-list item, showing the day's date text in the
 * theme's headline style and color. It returns the content lambda instead of drawing directly, so
 * callers can pass it as an item in a LazyColumn.
 */
package app.mealplan2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import spacing.paddingHorizontal

/**
 * The caller's horizontalPadding is applied first, then a fixed 20dp start inset with 24dp above
 * and 12dp below; the test tag lets UI tests find the title.
 */
fun DayTitleItem(
    day: DayProps,
    horizontalPadding: Float,
): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = day.dateText,
        modifier = Modifier
            .paddingHorizontal(horizontalPadding.dp)
            .padding(start = 20.dp, top = 24.dp, bottom = 12.dp)
            .testTag("textTitleDayTestTag"),
        color = LocaleTheme.colorsLocal.current.valueLowerW2,
        style = LocaleTheme.typographyLocal.current.headlineLarge,
    )
}
