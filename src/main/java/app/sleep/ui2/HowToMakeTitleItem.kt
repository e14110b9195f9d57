/*
 * Renders the localized "how to make" section title as a full-width, start-aligned headline inside
 * a lazy list item.
 */
package app.sleep.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

internal class HowToMakeTitleItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // UI tests can find this title by its test tag. The padding is asymmetric, 32 dp above and
        // 20 dp below, and color and typography are read from the current theme composition
        // locals.
        Text(
            text = stringResource(R.string.dish_details_how_to_make),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 20.dp)
                .testTag("textTitleHowToMakeTestTag"),
            color = LocaleTheme.colorsLocal.current.valueLowerW2,
            textAlign = TextAlign.Start,
            style = LocaleTheme.typographyLocal.current.headlineLarge
        )
    }
}
