package home

import androidx.compose.runtime.Composer
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import async.subscriptions.k_2
import app.compose.scope.g0_2

class HomeContentLambda2(
    val activity: HomeActivity,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the low two bits of changed matter: changed 6 gives (6 and 3) == 2, so the else
        // branch runs.
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            // Provides the activity's UI effect observer to the home content.
            val stateHolder = HomeStateHolder.stateHolder
            // A new HomeScreenContent for the activity is built each time this branch runs.
            g0_2.a(
                stateHolder.a(activity.uiEffectObserver),
                k_2.c(-2115629227, HomeScreenContent(activity), composer),
                composer,
                56,
            )
        } else {
            composer.m()
        }
    }
}
