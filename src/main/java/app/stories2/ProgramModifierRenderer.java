/*
 * Restart lambda that re-invokes StoriesWelcomeScreen.ProgramSettingsImage with the captured
 * Modifier, int flags and ProgramSettings. p2 must be an Integer but is otherwise ignored, and the
 * composable's flags come from the stored changed value.
 */
package app.stories2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgramModifierRenderer implements Function2
{
    public final Modifier modifier ;
    public final int flags ;
    public final ProgramViewState.ProgramSettings model ;
    public final int changed;

    public ProgramModifierRenderer( Modifier modifier, int flags, ProgramViewState.ProgramSettings model1, int changed )
    {
        this.modifier=modifier;
        this.flags=flags;
        this.model=model1;
        this.changed=changed;
    }
    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        final Composer composer = ( Composer ) p1;
        ( (Integer) p2 ).getClass();
        // Only changed is transformed: bit 0 is set, so 4 becomes 5, and the result goes through
        // updateChangedFlags. The flags field reaches ProgramSettingsImage unchanged.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( changed | 1 );
        StoriesWelcomeScreen.ProgramSettingsImage(
                this.modifier, this.flags, this.model, composer, updatedFlags );
        return Unit.INSTANCE;
    }
}
