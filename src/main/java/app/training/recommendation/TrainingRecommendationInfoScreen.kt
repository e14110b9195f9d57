/*
 * Shows a top bar and a footer button that share the state and a composition-scoped coroutine
 * scope; the body is empty.
 */
package app.training.recommendation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.obvibex.designsystem.organism.ContentContainer

@Composable
fun TrainingRecommendationInfoScreen(state: TrainingRecommendationInfoViewState) {
    val scope = rememberCoroutineScope()

    ContentContainer(
        header = { TopBar(scope, state) },
        footer = { ChangePreferencesButton(state, scope) }
    ) {}
}
