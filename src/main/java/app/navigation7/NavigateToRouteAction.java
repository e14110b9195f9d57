/*
 * Opens the captured Uri as a deep link on the app's nav controller each time the callback is
 * invoked.
 */
package app.navigation7;

import android.net.Uri;

import com.jalvivo.workoutme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavOptions;

public final class NavigateToRouteAction implements Function0<Unit> {
    /**
     * Captured at construction, so every invoke navigates to this same Uri.
     */
    public final Uri uri;

    public final AppNavigator navigator;

    public NavigateToRouteAction(AppNavigator appNavigator, Uri uri) {
        this.navigator = appNavigator;
        this.uri = uri;
    }

    @Override
    public Unit invoke() {
        // Same NavOptions values as NavigateToPriviZaAction, including R.id.home_launch_graph.
        navigator.getNavController().navigateToDeepLink(uri, new NavOptions(
                false, false,
                R.id.home_launch_graph, true,
                false, -1, -1, -1, -1
        ));
        return Unit.INSTANCE;
    }
}
