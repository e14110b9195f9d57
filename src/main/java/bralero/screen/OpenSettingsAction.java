/*
 * Click callback for the Unavailable state: invoke launches UnavailableScreenEffect1 in the held
 * scope with the held state and returns Unit without waiting.
 */
package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches UnavailableScreenEffect1 and needs the Unavailable subtype, not any BraleRoState. The
 * field type enforces this at construction.
 */
public final class OpenSettingsAction implements Function0 {
    public final CoroutineScope scope;
    public final BraleRoState.Unavailable unavailable;

    public OpenSettingsAction(CoroutineScope scope, BraleRoState.Unavailable unavailable) {
        this.scope = scope;
        this.unavailable = unavailable;
    }

    @Override
    public final Object invoke() {
        // If the scope is already cancelled, the launched effect is cancelled as well.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnavailableScreenEffect1(this.unavailable, null));
        return Unit.INSTANCE;
    }
}
