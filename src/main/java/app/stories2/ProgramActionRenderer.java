/*
 * Restart lambda that replays WelcomeStoriesScreens.showWelcomeStories with the arguments captured
 * at construction, plus flags derived from the stored changed value. p2 is cast to Integer but its
 * value is not used.
 */
package app.stories2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ProgramActionRenderer implements Function2
{
    public final String  title;
    public final String subtitle;
    public final ProgramViewState.WorkoutsProgress model;
    public final List  items ;
    public final PaddingValues textStyle;
    public final int changed;

    /**
     * Positional mapping: model1 becomes title, itemsHeaderModel becomes subtitle, list becomes
     * the WorkoutsProgress model, and value becomes textStyle.
     */
    public ProgramActionRenderer( String model1, String itemsHeaderModel, ProgramViewState.WorkoutsProgress list, List items, PaddingValues value, int changed )
    {
        this.title=model1;
        this.subtitle=itemsHeaderModel;
        this.model=list;
        this.items=items;
        this.textStyle=value;
        this.changed=changed;
    }


    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        final Composer composer = ( Composer ) p1;
        ( (Integer) p2 ).getClass();
        // Bit 0 is forced on before updateChangedFlags, so a stored changed of 6 is passed in as
        // 7.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( changed | 1 );
        WelcomeStoriesScreens.showWelcomeStories( title, subtitle, model, items, textStyle, composer, updatedFlags );
        return Unit.INSTANCE;
    }
}
