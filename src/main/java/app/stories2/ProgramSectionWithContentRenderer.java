/*
 * Restart lambda that re-invokes StoriesImage.showStoriesImage with the captured int flags, title,
 * subtitle, PaddingValues and Function3 content. Two ints are kept apart: changedFlags goes
 * through | 1 and updateChangedFlags, while changed is passed raw as the final argument.
 */
package app.stories2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;

public final class ProgramSectionWithContentRenderer implements Function2
{
    public final int flags;
    public final String title;
    public final String subtitle;
    public final PaddingValues textStyle;
    public final Function3 content ;
    public final int changedFlags;
    public final int changed;

    /**
     * model and model1 become title and subtitle. The two trailing ints must stay in this order,
     * changedFlags before changed.
     */
    public ProgramSectionWithContentRenderer( int flags, String model, String model1, PaddingValues value, Function3 function, int changedFlags, int changed )
    {
        this.flags=flags;
        this.title=model;
        this.subtitle=model1;
        this.textStyle=value;
        this.content=function;
        this.changedFlags=changedFlags;
        this.changed=changed;
    }
    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        final Composer composer = ( Composer ) p1;
        ( (Integer) p2 ).getClass();
        // For changedFlags 4 and changed 2, showStoriesImage gets updateChangedFlags(5) and then
        // 2.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( changedFlags | 1 );
         StoriesImage.showStoriesImage(
                flags, this.title, this.subtitle, this.textStyle, this.content, composer, updatedFlags, changed );
        return Unit.INSTANCE;
    }
}
