/*
 * Wraps either a debug view state or a Modifier as a function that takes a Composer. Both branches
 * check that the incoming flags are a non-null Integer, then discard them and pass
 * updateChangedFlags(1) instead.
 */
package dalnolor.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dortetro.DorteTroBurnCaloriesPage;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds one of two composables, chosen by kind. Kind 0 renders CyclePeriods for a
 * DalnoLorDebugViewState. Any other value renders burnCaloriesPage for a Modifier.
 */
public final class WrapperLambda implements Function2 {
    public final Object content;
    public final int kind;
    /**
     * The first int is ignored and only the second chooses the branch. Any value other than 0
     * casts the content to Modifier.
     */
    public WrapperLambda(int i, int kind, Object obj) {
     this.kind = kind;
    this.content = obj;
}

@Override
public final Object invoke(Object obj, Object obj2) {
    switch (kind) {
        case 0: {
            DalnoLorDebugViewState viewState = (DalnoLorDebugViewState) content;
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            DalnoLorDebugPanelKt.CyclePeriods(viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        default: {
            Modifier modifier = (Modifier) content;
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            DorteTroBurnCaloriesPage.burnCaloriesPage(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
    }
}
}
