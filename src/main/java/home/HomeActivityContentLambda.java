/*
 * Sets the activity's Compose content. It hands that content a remembered composable lambda that
 * wraps a HomeContentLambda2 for the activity.
 */
package home;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose2.ActivityComposeHostKt;

import com.jalvivo.obvibex.base.sections.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the HomeActivity: hosts the home screen content lambda for the activity.
 */
public final class HomeActivityContentLambda implements Function2<Composer, Integer, Unit> {

    public final HomeActivity activity;

    public HomeActivityContentLambda(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skips the whole group only when the low two bits of changed equal 2 and the composer is
        // skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // rememberComposableLambda keeps one lambda instance under the fixed key across
            // recompositions. On each pass it refreshes that instance's block with the new
            // HomeContentLambda2.
            Function2 content = ComposableLambdaKt.rememberComposableLambda(
                    -1297122283,
                    true,
                    new HomeContentLambda2(activity),
                    composer,
                    0
            );
            ActivityComposeHostKt.setActivityContent(activity, content, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
