/*
 * Restart lambda that calls StoryStatsSection.showStatsCards again with the two captured card
 * props, flags, title, subtitle and padding. The composable's flags are derived from the stored
 * changed value, and the Integer in p2 is only cast, never read.
 */
package app.stories2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ProgramContentRenderer implements Function2
{
    public final WelcomeInfoValueCardProps first;
    public final WelcomeInfoValueCardProps second;
    public final int flags;
    public final String title;
    public final String subtitle;
    public final PaddingValues textStyle;
    public final int changed;

    /**
     * cardProps and secondCard become first and second, and are passed to showStatsCards in that
     * order.
     */
    public ProgramContentRenderer( WelcomeInfoValueCardProps cardProps, WelcomeInfoValueCardProps secondCard, int flags, String title, String subtitle, PaddingValues value, int changed )
    {
        this.first=cardProps;
        this.second=secondCard;
        this.flags=flags;
        this.title=title;
        this.subtitle=subtitle;
        this.textStyle=value;
        this.changed=changed;
    }
    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        final Composer composer = ( Composer ) p1;
        ( (Integer) p2 ).getClass();
        // changed | 1 sets bit 0, so a stored 0 becomes 1 and a stored 4 becomes 5 before
        // updateChangedFlags adjusts it.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( changed | 1 );
        StoryStatsSection.showStatsCards( first, second, flags, title, subtitle, textStyle, composer, updatedFlags );
        return Unit.INSTANCE;
    }
}
