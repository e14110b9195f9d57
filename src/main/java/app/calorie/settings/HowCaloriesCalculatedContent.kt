/*
 * Renders the two-part calorie explanation, a title and a body text, both read from string
 * resources.
 */
package app.calorie.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource
import app.theme.typographyLocal as LocalAppTypography

/**
 * Exposes the text as a function taking a ColumnScope. The scope is not used for layout, since the
 * content builds its own Column.
 */
class HowCaloriesCalculatedContent : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The 16dp padding sits inside the card, so the text keeps clear of the card's rounded
        // edges.
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(
                    R.string.calorie_tracker_new_calorie_goal_how_calories_calculated,
                ),
                style = LocalAppTypography.current.medium18,
            )
            // Separates the medium18 title from the medium15 body by 8dp.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(
                    R.string.calorie_tracker_new_calorie_goal_how_calories_calculated_info,
                ),
                style = LocalAppTypography.current.medium15,
            )
        }
    }
}
