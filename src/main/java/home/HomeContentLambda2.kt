package home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.factories3.UiEffectProvider
import com.jalvivo.obvibex.base.sections.home.HomeActivity

internal class HomeContentLambda2(
    val activity: HomeActivity,
) : (Composer, Int) -> Unit {

    // Skipping when nothing changed is left to the composable lambda the Compose plugin makes.
    private val content = composableLambdaInstance(-2115629227, true, @Composable {
        // Provides the activity's UI effect observer to the home content.
        CompositionLocalProvider(HomeStateHolder.stateHolder provides UiEffectProvider(activity.homeViewModel.uiEffectsDispatcher)) {
            // A new HomeActivityScreenLambda for the activity is built each time this runs.
            HomeActivityScreenLambda(activity).invoke(currentComposer, 0)
        }
    })

    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
