/*
 * Replays a HomeScreen call with the captured view model and four callbacks. It uses the composer
 * given to invoke and fixed changed flags from updateChangedFlags(1).
 */
package home;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Represents a Home screen content lambda function that is used to render the home screen.
 */
public final class HomeContentLambda implements Function2<Composer, Integer, Unit> {
    public final HomeViewModel state;
    public final Function1 onEvent;
    public final Function0 onRetry;
    public final Function1 onAction;
    public final Function1 onDismiss;

    /**
     * The callbacks are positional: HomeScreen receives them in this constructor order after the
     * view model. Swapping two Function1 values still compiles but wires the wrong handlers.
     */
    public HomeContentLambda(HomeViewModel state, Function1 onEvent,
                             Function0 onRetry, Function1 onAction,
                             Function1 onDismiss, int flags) {
        this.state = state;
        this.onEvent = onEvent;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The Integer given to invoke plays no part here.
        HomeScreenKt.HomeScreen(
                state, onEvent, onRetry, onAction,
                onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
