package home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.jalvivo.obvibex.base.sections.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Provides the activity's UI effect observer to the home content, written out as the Compose
 * plugin lowers it (a composable lambda of (Composer, Int)).
 */
public final class HomeContentLambda2 implements Function2<Composer, Integer, Unit> {

    public final HomeActivity activity;

    public HomeContentLambda2(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only the low two bits of changed matter: changed 6 gives (6 & 3) == 2, so the else
        // branch runs when the composer is skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Provides the activity's UI effect observer to the home content.
            // A new HomeActivityScreenLambda for the activity is built each time this branch runs.
            CompositionLocalKt.CompositionLocalProvider(
                    HomeStateHolder.stateHolder.provides(activity.getHomeViewModel().getUiEffectsProvider()),
                    ComposableLambdaKt.rememberComposableLambda(-2115629227, true, new HomeActivityScreenLambda(activity), composer, 0),
                    composer,
                    56
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
