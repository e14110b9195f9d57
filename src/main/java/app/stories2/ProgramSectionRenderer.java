/*
 * Restart lambda that calls WelcomeStoriesScreens.showStoriesPhone again with the captured
 * Modifier, ArrayList of models and GradientBrush. Its flags are built from the value stored at
 * construction, and p2 is cast to Integer and otherwise ignored.
 */
package app.stories2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util3.GradientBrush;

public final class ProgramSectionRenderer implements Function2
{
    public final Modifier modifier;
    public final ArrayList items;
    public final GradientBrush state;
    /**
     * Set from the constructor's flags parameter; unlike the other fields it is private and read
     * only by invoke.
     */
    private final int changed;

    public ProgramSectionRenderer( Modifier modifier1, ArrayList modelsList, GradientBrush brush, int flags )
    {
        this.modifier=modifier1;
        this.items=modelsList;
        this.state=brush;
        this.changed=flags;
    }
    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        final Composer composer = ( Composer ) p1;
        ( (Integer) p2 ).getClass();
        // The stored changed value, with bit 0 set, is passed to RecomposeScopeImplKt.updateChangedFlags here.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( this.changed | 1 );
        // With a stored 6, showStoriesPhone receives updateChangedFlags(7).
        WelcomeStoriesScreens.showStoriesPhone( this.modifier, this.items, this.state, composer, updatedFlags );
        return Unit.INSTANCE;
    }
}
