/*
 * Draws the fitness level slider thumb as a short bar, tinted with the theme's secondary
 * background color, stacked 16 dp above a thumb image and centered horizontally.
 * FitnessLevelComposables.iconsLambda passes it to the Slider as its thumb.
 */
package activitylevel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme

@Composable
internal fun FitnessLevelIconsContent() {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(painter = painterResource(R.drawable.ic_activity_level_rectangle),
            tint = LocaleTheme.colorsLocal.current.backgroundSecondary,
            modifier =  Modifier.height(7.dp),
            contentDescription = null
        )

        // Color.Unspecified applies no tint, so the drawable keeps its own colors, unlike the bar
        // above.
        Icon(painter = painterResource(R.drawable.ic_firness_level_thumb),
            tint = Color.Unspecified,
            contentDescription = null
        )
    }
}
