/*
 * Turns a boolean toggle callback into a coroutine launch. Each call builds a
 * BodyFatDataMiddlewareImpl from the captured prop and the new checked value and launches it on
 * the captured scope.
 */
package app.compose.render;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleLauncher implements Function1
{

    public final PurchasesDebugViewState.PurchasesSimulateProp flagHolder;
    public final CoroutineScope scope;

    public ToggleLauncher(PurchasesDebugViewState.PurchasesSimulateProp flagHolder, CoroutineScope scope)
    {
        this.scope = scope;
        this.flagHolder = flagHolder;
    }

    @Override
    public final Object invoke(Object obj)
    {
        // Unboxing throws if the argument is null or not a Boolean.
        boolean checked = (Boolean) obj;
        BodyFatDataMiddlewareImpl body = new BodyFatDataMiddlewareImpl(flagHolder, checked, null);
        // invoke returns right after the launch and does not wait for it, so quick toggles can
        // start overlapping coroutines.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
        return Unit.INSTANCE;
    }
}
