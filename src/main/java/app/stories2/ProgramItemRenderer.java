/*
 * Restart lambda that calls StoriesHeader.header again with the captured int id, title, subtitle
 * and PaddingValues. p2 is only checked to be an Integer; the flags come from the stored changed
 * value instead.
 */
package app.stories2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ProgramItemRenderer implements Function2
{
    public final int id;
    public final String title;
    public final String subtitle;
    public final PaddingValues textStyle;
    public final int changed;

    public ProgramItemRenderer( int id, String title, String subtitle, PaddingValues paddingValues, int changed )
    {
        this.id=id;
        this.title=title;
        this.subtitle=subtitle;
        this.textStyle=paddingValues;
        this.changed=changed;
    }
    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        final Composer composer = ( Composer ) p1;
        ( (Integer) p2 ).getClass();
        // Setting bit 0 first means a stored changed of 8 reaches updateChangedFlags as 9.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( changed | 1 );
        StoriesHeader.header( id, title, subtitle, textStyle, composer, updatedFlags );
        return Unit.INSTANCE;
    }
}
