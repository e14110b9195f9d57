/*
 * Holds one Object whose expected type depends on kind and casts it only when invoke runs. Only
 * the dropdown branch looks at the caller's change bits and the composer's skipping state, so the
 * two screen branches run on every call.
 */
package app.ui.lambda;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;

import app.bracelets.sync.ProfileUnitsScreenKt;
import app.bracelets.sync.ProfileUnitsViewState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content chosen by kind: 0 is the stress article screen, 1 passes a MutableState's value to
 * ExposedDropdownMenuDefaults.INSTANCE.a, and any other value is the profile units screen.
 */
public final class ContentSwitchLambda implements Function2
{
    /**
     * Selects the cast and the branch in invoke; the MutableState constructor always sets 1.
     */
    public final int    kind;
    public final Object content;

    /**
     * content must be a StressArticleViewState for kind 0, a MutableState holding a Boolean for
     * kind 1, and a ProfileUnitsViewState for any other kind; a mismatch throws ClassCastException
     * at invoke time.
     */
    public ContentSwitchLambda(int flags, int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Equivalent to the three-argument constructor with kind 1.
     */
    public ContentSwitchLambda(MutableState state) {
        this.kind = 1;
        this.content = state;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                StressArticleViewState state = (StressArticleViewState)content;

                Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Both branches that ignore the incoming bits pass 9 to RecomposeScopeImplKt.updateChangedFlags, not 1.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                StressArticleScreenKt.StressArticleScreen(state, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                State state = (MutableState)content;
                Composer composer = (Composer)o;
                if ((((((((Integer)o2).intValue() & 3) != 2))) || !composer.getSkipping())) {
                    // The cast throws ClassCastException if the state holds a non-Boolean, and
                    // reading getValue during composition makes a later change to the state
                    // recompose this content.
                    Boolean isSelected = (Boolean)state.getValue();
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(isSelected, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ProfileUnitsViewState viewState = (ProfileUnitsViewState)content;
                Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Like kind 0, this branch ignores the caller's change bits and never skips.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                ProfileUnitsScreenKt.ProfileUnitsScreen(viewState, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
