package app.ui.actions;

import android.net.Uri;

import app.events3.EditWeightViewState;
import app.events3.OldPersonalDetailsTargetWeightAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

// Function0 with two variants selected by the discriminator:
// - 0: opens a deep link through the NavigationResources' navigator
// - otherwise: launches the target weight action for an EditWeightViewState in a CoroutineScope
public final class DeferredAction implements Function0 {

    /**
     * The types of firstArg and secondArg depend on discriminator; a mismatch fails with
     * ClassCastException only when invoke runs.
     */
    public final int discriminator;
    public final Object firstArg;
    public final Object secondArg;

    public DeferredAction(int discriminator, Object firstArg, Object secondArg) {
        this.discriminator = discriminator;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        // 0 selects the deep-link branch; every other value selects the weight branch.
        switch (discriminator) {
            case 0: {
                NavigationResources component = (NavigationResources) firstArg;
                String deepLink = (String) secondArg;
                component.navController.navigateToDeepLink(Uri.parse(deepLink), null);
                // Both branches return Unit.INSTANCE because Function0 must return a value.
                return Unit.INSTANCE;
            }
            default: {
                // Here firstArg must be a CoroutineScope, unlike the NavigationResources used by
                // case 0.
                CoroutineScope scope = (CoroutineScope) firstArg;
                EditWeightViewState viewState = (EditWeightViewState) secondArg;
                // launch the target weight action in the captured scope
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OldPersonalDetailsTargetWeightAction(viewState, null));
                return Unit.INSTANCE;
            }
        }
    }
}
