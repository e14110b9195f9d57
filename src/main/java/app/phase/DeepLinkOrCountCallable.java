/*
 * One callback class with two behaviors picked by kind: kind 0 counts phase items from a state
 * holder, and any other kind navigates to the today deep link; value must have the type its kind
 * expects, or the cast fails.
 */
package app.phase;

import app.navigation9.DeepLinkNavigator;
import app.navigation9.NavigationUtils;
import app.telneto.TelneToNavigation;
import app.triggers.ForegroundRateLimitLogger;
import app.workout.distance.DistanceViewState;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavOptions;

import androidx.compose.runtime.MutableState;

public final class DeepLinkOrCountCallable implements Function0 {
    public final int kind;
    public final Object value;

    public DeepLinkOrCountCallable(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                // The count is the item list size plus one, so three phases give 4.
                return ((DistanceViewState.InProgress) ((MutableState) value).getValue()).phases.items.size() + 1;
            default:
                {
                    // Any other kind expects a TelneToNavigation.
                    TelneToNavigation navigator = (TelneToNavigation) value;
                    DeepLinkNavigator navController = navigator.navController;
                    Uri uri = ForegroundRateLimitLogger.getUriFromResource(navigator.context, "getString(...)", com.jalvivo.workoutme.R.string.deep_link_today);
                    NavOptions.Builder builder = new NavOptions.Builder();
                    // The true flag makes the pop inclusive, so the premium pack graph itself
                    // leaves the back stack before the deep link screen opens.
                    builder.setPopUpTo(com.jalvivo.workoutme.R.id.premium_pack_graph, true);
                    // The options are wrapped to add horizontal slide transitions before
                    // navigating.
                    navController.navigateToDeepLink(uri, NavigationUtils.withHorizontalSlide(builder));
                    return Unit.INSTANCE;
                }
        }
    }
}
