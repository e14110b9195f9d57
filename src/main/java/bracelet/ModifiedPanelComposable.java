/*
 * Passes a captured modifier, ComposableLambda content and two ints to
 * MyBandScreens.paddedContainer when invoked with a composer. The first int goes through
 * updateChangedFlags with its lowest bit set. The second is passed unchanged as the last argument.
 */
package bracelet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedPanelComposable implements Function2 {
    public final Modifier modifier;
    /**
     * Despite its name, this holds the ComposableLambda given to the constructor, which
     * paddedContainer receives as its second argument.
     */
    public final ComposableLambda uiState;
    public final int $changedFlags;
    public final int $default;

    public ModifiedPanelComposable(Modifier modifier, ComposableLambda composableLambda, int i, int i2) {
        this.modifier = modifier;
        this.uiState = composableLambda;
        this.$changedFlags = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        final Integer val = (Integer) changedObject;
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        MyBandScreens.paddedContainer(modifier, uiState, composer, i2, $default);
        return Unit.INSTANCE;
    }
}
