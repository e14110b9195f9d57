/*
 * Restart lambda that re-runs StoriesWelcome.showStoriesWelcome with flags first and the composer
 * second, followed by the captured title, subtitle, list and PaddingValues. p2 is cast to Integer
 * but not read.
 */
package app.stories2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ProgramTitleRenderer implements Function2
{
    public final List items;
    public final String title;
    public final String subtitle ;
    public final PaddingValues textStyle ;
    public final int changed;

    /**
     * Parameter order differs from field order: changed comes first and the list last, while model
     * and model1 fill title and subtitle.
     */
    public ProgramTitleRenderer( int changed, String model, String model1, List selectOfferModelsList, PaddingValues value )
    {
        this.items=selectOfferModelsList;
        this.title=model;
        this.subtitle=model1;
        this.textStyle=value;
        this.changed=changed;
    }
    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        final Composer composer = ( Composer ) p1;
        ( (Integer) p2 ).getClass();
        StoriesWelcome.showStoriesWelcome( RecomposeScopeImplKt.updateChangedFlags( changed | 1 ), composer, this.title, this.subtitle, this.items, this.textStyle );
        return Unit.INSTANCE;
    }
}
