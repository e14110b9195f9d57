/*
 * Restart lambda that re-invokes StoriesWelcomeScreen.WelcomeSection with the captured
 * ProgramSettings, long color and PaddingValues. Its flags are built from the stored changed
 * value, and the Integer in p2 is cast but ignored.
 */
package app.stories2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ProgramHeaderRenderer implements Function2
{
    public final ProgramViewState.ProgramSettings model;
    /**
     * Forwarded untouched as WelcomeSection's second argument.
     */
    public final long color;
    public final PaddingValues textStyle;
    public final int changed;

    public ProgramHeaderRenderer( ProgramViewState.ProgramSettings programSettings, long longValue, PaddingValues paddingValues, int changed )
    {
        this.model=programSettings;
        this.color=longValue;
        this.textStyle=paddingValues;
        this.changed=changed;
    }

    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        final Composer composer = ( Composer ) p1;
        ( (Integer) p2 ).getClass();
        // With a stored changed of 2, the value passed on is updateChangedFlags(3).
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( this.changed | 1 );
        StoriesWelcomeScreen.WelcomeSection( model, color, textStyle, composer, updatedFlags );
        return Unit.INSTANCE;
    }

}
