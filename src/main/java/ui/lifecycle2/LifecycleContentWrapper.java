/*
 * Function2 that, given a Composer and an Integer, calls
 * DietConsentViewModelProvider.LifecycleContent with the value, owner and content captured at
 * construction, then returns Unit.
 */
package ui.lifecycle2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleContentWrapper implements Function2 {
    public final Object value;
    public final LifecycleOwner owner;
    public final Function1 content;

    public LifecycleContentWrapper(Object value, LifecycleOwner owner, Function1 content, int i) {
        this.value = value;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is dereferenced but otherwise ignored, so a null throws
        // NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The input to updateChangedFlags is the constant 7, so every call passes the same value
        // regardless of the received Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        DietConsentViewModelProvider.LifecycleContent(this.value, this.owner, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
