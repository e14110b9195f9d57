/*
 * Restart lambda that re-runs StoryInfoSection.showInfoList with the captured list, int flags,
 * title, subtitle and PaddingValues. It passes flags derived from the stored changed value, and p2
 * is cast to Integer but not read.
 */
package app.stories2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ProgramListRenderer implements Function2
{
    /**
     * Passed unchanged as the first argument to showInfoList.
     */
    public final List items ;
    public final int flags;
    public final String title;
    public final String subtitle;
    public final PaddingValues textStyle;
    public final int changed;


    public ProgramListRenderer( List infoItems, int flags, String title, String subtitle, PaddingValues paddingValues, int changed )
    {
        this.items =infoItems ;
        this.flags =flags ;
        this.title =title ;
        this.subtitle =subtitle ;
        this.textStyle =paddingValues ;
        this.changed =changed ;

    }

    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        final Composer composer = ( Composer ) p1;
        ( (Integer) p2 ).getClass();
        // The captured flags field is forwarded unchanged; only changed goes through | 1 and
        // updateChangedFlags, so a changed of 2 becomes 3.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( changed | 1 );
        StoryInfoSection.showInfoList( items, flags, title, subtitle, textStyle, composer, updatedFlags );
        return Unit.INSTANCE;
    }
}
