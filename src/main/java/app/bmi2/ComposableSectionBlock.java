/*
 * Wraps a call to BmiScreenKt.BmiScreen as a Compose lambda. The constructor captures a view
 * state, a modifier and a coroutine scope. Each invoke with a Composer runs BmiScreen again with
 * those same captured values and returns Unit.
 */
package app.bmi2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;
import app.events3.BmiViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSectionBlock implements Function2 {
    public final BmiViewState sectionModel;
    public final Modifier modifier;
    public final CoroutineScope scope;

    public ComposableSectionBlock(BmiViewState sectionModel, Modifier modifier, CoroutineScope scope, int i) {
        this.sectionModel = sectionModel;
        this.modifier = modifier;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The flag literal 8 | 1 evaluates to 9. It is passed through updateChangedFlags before
        // BmiScreen receives it.
        BmiScreenKt.BmiScreen(this.sectionModel, this.modifier, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(8 | 1));
        return Unit.INSTANCE;
    }
}
