/*
 * Holds a reusable lazy-list item lambda that shows the loading screen as the AI summary header.
 */
package aisummary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.LoadingScreen

object AiSummaryComposables {
    val aiSummaryHeader: (@Composable LazyItemScope.() -> Unit) = {
        LoadingScreen()
    }
}
