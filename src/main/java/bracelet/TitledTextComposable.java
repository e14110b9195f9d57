/*
 * Passes a captured title string, modifier, float size and ComposableLambda content to
 * MyBandScreens.titledSection each time Compose invokes it.
 */
package bracelet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledTextComposable implements Function2 {
    /**
     * Set from the constructor's title argument and passed first to titledSection.
     */
    public final String text;
    public final Modifier modifier;
    /**
     * Stored as a raw float. Nothing here converts or checks it, so any value, including zero or a
     * negative, reaches titledSection unchanged.
     */
    public final float size;
    /**
     * Holds the content lambda, not a state object, whatever the name suggests.
     */
    public final ComposableLambda uiState;

    public TitledTextComposable(String title, Modifier modifier, float size, ComposableLambda composableLambda, int i) {
        this.text = title;
        this.modifier = modifier;
        this.size = size;
        this.uiState = composableLambda;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        final Composer composer = (Composer) composerObject;
        final Integer val = (Integer) changedObject;

        // A fixed 3121 goes to RecomposeScopeImplKt.updateChangedFlags, whatever int the constructor received. 3121 is odd, so its
        // lowest bit is set, as in the flags | 1 calls.
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(3121);
        MyBandScreens.titledSection(text, modifier, size, uiState, composer, i2);
        return Unit.INSTANCE;
    }
}
