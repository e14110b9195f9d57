/*
 * Wraps a call to the CalorieTrackerSearchEditScreen composable as a Function2 of composer and
 * int. It captures the modifier, loaded state, coroutine scope, close callback, animatable and
 * event handler at construction, so the same screen call can be repeated later with a fresh
 * Composer.
 */
package app.pelvalor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.Animatable;
import kotlinx.coroutines.CoroutineScope;

public final class ContentWrapper implements Function2 {
    public final Modifier modifier;
    public final EditState.Loaded state;
    public final CoroutineScope scope;
    public final Function0 onClose;
    public final Animatable animatable;
    public final Function1 onEvent;

    public ContentWrapper(Modifier modifier, EditState.Loaded loaded, CoroutineScope coroutineScope, Function0 function0, Animatable animatable, Function1 function1, int i) {
        this.modifier = modifier;
        this.state = loaded;
        this.scope = coroutineScope;
        this.onClose = function0;
        this.animatable = animatable;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The locals are the constructor's values, so every invocation renders the screen with the
        // same arguments.
        Modifier modifier = this.modifier;
        EditState.Loaded loaded = this.state;
        CoroutineScope coroutineScope = this.scope;
        Function0 function0 = this.onClose;
        Animatable animatable = this.animatable;
        Function1 function1 = this.onEvent;
        // obj must be a Composer and obj2 an Integer; any other type makes the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The composer flags are always RecomposeScopeImplKt.updateChangedFlags(32769), regardless of the int passed to invoke.
        CalorieTrackerSearchEditScreenKt.CalorieTrackerSearchEditScreen(modifier, loaded, coroutineScope, function0, animatable, function1, composer, RecomposeScopeImplKt.updateChangedFlags(32769));
        return Unit.INSTANCE;
    }
}
