/*
 * Lazy-list item that shows CalorieTrackerSkeleton above DefaultMacros, 32 dp apart. They sit in a
 * full-width column with the same bottom-rounded primary background as MealsSectionItem.
 */
package app.calorie.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerSkeleton
import app.theme.LocaleTheme

@Composable
fun LazyItemScope.TopBarContent() {
    // padding(32.dp) comes after background, so the background covers the padded area and the
    // content is inset 32 dp on every side. MealsSectionItem instead gets its vertical gaps from
    // spacers.
    Column(
        modifier = Modifier
            .background(
                color = LocaleTheme.colorsLocal.current.backgroundPrimary,
                shape = RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp),
            )
            .fillMaxWidth()
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CalorieTrackerSkeleton(Modifier)
        Spacer(Modifier.height(32.dp))
        DefaultMacros()
    }
}
