/*
 * Three private function objects: one checks whether a GlobalState's app-mode lifecycle is
 * AppVisible, one maps a dish to its name, and one builds a dashed line effect for drawing.
 */
package app.foodscore2

import android.graphics.DashPathEffect
import app.calorietracker.domain.CalorieTrackerDish
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.chat.factory.GlobalState
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.unit.dp
import app.lifecycle3.LifecycleState

private object IsAppVisible : (GlobalState) -> Boolean {

    override fun invoke(globalState: GlobalState): Boolean = globalState.appModeLifecycleState is LifecycleState.AppVisible
}

private object mapChartStyle : (CalorieTrackerDish) -> String {

    override fun invoke(dish: CalorieTrackerDish): String = dish.name
}

private object DashedLinePathEffect : (DrawScope) -> PathEffect {

    override fun invoke(drawScope: DrawScope): PathEffect {
        // Dash and gap are both 4 dp turned into pixels with the draw scope's density, so the
        // pattern keeps its on-screen size; phase 0 starts on a dash.
        return DashPathEffect(floatArrayOf(with(drawScope) { 4.dp.toPx() }, with(drawScope) { 4.dp.toPx() }), 0f).asComposePathEffect()
    }
}
