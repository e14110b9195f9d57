/*
 * Lazy-list item that shows the new daily meals heading. It is a localized title in the theme's
 * primary text colour and headlineLarge style, inset 16 dp on each side, with 24 dp of space above
 * and 8 dp below.
 */
package app.calorie.lambdas

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedStringResource
import app.theme.LocaleTheme

@Composable
fun LazyItemScope.DailyMealsHeaderItem() {
    Spacer(Modifier.height(24.dp))
    Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = localizedStringResource(R.string.calorie_tracker_new_daily_meals),
        color = LocaleTheme.colorsLocal.current.textPrimary,
        style = LocaleTheme.typographyLocal.current.headlineLarge,
    )
    // The 8 dp gap separates the heading from whatever item the list places next.
    Spacer(Modifier.height(8.dp))
}
