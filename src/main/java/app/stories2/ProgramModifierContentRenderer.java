/*
 * Restart lambda that draws StoryStatsSection.showInfoValueCard again for the captured card props
 * and Modifier, using flags derived from the stored changed value.
 */
package app.stories2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgramModifierContentRenderer implements Function2
{
    public final WelcomeInfoValueCardProps model ;
    public final Modifier modifier ;
    public final int changed ;

    /**
     * The order of the assignments has no effect: cardProps becomes model and cardModifier becomes
     * modifier.
     */
    public ProgramModifierContentRenderer( WelcomeInfoValueCardProps cardProps, Modifier cardModifier, int changed)
    {
        this.model=cardProps ;
        this.changed=changed ;
        this.modifier=cardModifier ;
    }
    @Override
    public final Object invoke( Object p1 , Object p2 )
    {
        final Composer composer = ( Composer ) p1;
        ( (Integer) p2 ).getClass();
        // A stored changed of 0 is passed on as updateChangedFlags(1).
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( changed | 1 );
        StoryStatsSection.showInfoValueCard( this.model, this.modifier, composer, updatedFlags );
        return Unit.INSTANCE;
    }
}
