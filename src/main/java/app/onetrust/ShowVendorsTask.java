/*
 * Click handler for the non-logged-in state that launches NonLoggedUserActionCoroutine in the
 * captured scope with that state on each invoke.
 */
package app.onetrust;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ShowVendorsTask implements Function0 {

    public final CoroutineScope scope;
    public final PrivacyChoicesViewState.NonLoggedUserState item;

    public ShowVendorsTask(CoroutineScope coroutineScope, PrivacyChoicesViewState.NonLoggedUserState nonLoggedUserState) {
        this.scope = coroutineScope;
        this.item = nonLoggedUserState;
    }

    @Override
    public final Object invoke() {
        // launch returns at once, so invoke returns Unit before the coroutine body runs, and
        // repeated clicks start separate coroutines.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NonLoggedUserActionCoroutine(this.item, null));
        return Unit.INSTANCE;
    }
}
