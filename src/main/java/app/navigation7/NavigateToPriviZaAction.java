/*
 * Navigates the app's nav controller to the ai_companion_graph destination, passing no arguments.
 */
package app.navigation7;

import com.jalvivo.workoutme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavOptions;

public final class NavigateToPriviZaAction implements Function0<Unit> {
    public final AppNavigator navigator;

    public NavigateToPriviZaAction(AppNavigator appNavigator) {
        this.navigator = appNavigator;
    }

    @Override
    public Unit invoke() {
        // In androidx NavOptions constructor order, these arguments pop the back stack up to and
        // including home_launch_graph. They turn off single-top and state restore and use -1 for
        // all four animations.
        navigator.getNavController().navigateToDestination(R.id.ai_companion_graph,
                null,
                new NavOptions(false, false, R.id.home_launch_graph,
                        true, false, -1, -1, -1, -1));
        return Unit.INSTANCE;
    }
}
