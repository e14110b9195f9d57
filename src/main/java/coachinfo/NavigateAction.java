package coachinfo;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class NavigateAction implements Function0 {
    public final SheetState navigator;
    public final CoroutineScope scope;

    public NavigateAction(SheetState navigator, CoroutineScope scope) {
        this.navigator = navigator;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        SheetState navigator = this.navigator;
        CoroutineScope scope = this.scope;
        // Calls launchSheet directly with false as its flag, not through launch like the other
        // actions.
        CoachProfileComposables.launchSheet(scope, navigator, false);
        return Unit.INSTANCE;
    }
}
