/*
 * Draws a tooltip made of a small triangular pointer above a rounded card explaining how calories
 * are calculated. The pointer is painted by TooltipLineDrawer from the same positionState and
 * widthState that TooltipPositionTracker fills from the anchor's layout. Until the tracker has
 * written them, the pointer is drawn from whatever values the states were created with. The
 * pointer uses the theme's white and the card its cardBackground color.
 */
package app.calorie.settings

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.colorsLocal as LocalAppColors
import app.ui.color.AppColors

class DailyCaloriesTooltipContent(
    private val positionState: MutableState<IntOffset>,
    private val widthState: MutableIntState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            // Read once here so the same color both keys the remembered drawer and is passed into
            // it.
            val color = LocalAppColors.current.white
            // The 12dp strip holds the pointer. zIndex 2f draws it above the card and its shadow.
            // The drawer is remembered only by color, because it reads the position and width
            // states while drawing; a moved anchor therefore redraws the pointer without building
            // a new drawer.
            Canvas(
                modifier = Modifier.height(12.dp).zIndex(2f),
                onDraw = remember(color) { TooltipLineDrawer(color, positionState, widthState) },
            )
            // Padding comes before shadow, so the shadow follows the 20dp-inset card rather than
            // the full width. The test tag lets UI tests find the card.
            Card(
                modifier = Modifier
                    .testTag("dailyCaloriesTooltipTestTag")
                    .padding(horizontal = 20.dp)
                    .shadow(elevation = 4.dp, shape = RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors().copy(
                    containerColor = LocalAppColors.current.cardBackground,
                ),
                elevation = CardDefaults.cardElevation(),
                content = CalorieTooltipComposables.howCaloriesCalculatedContent,
            )
        }
    }
}
