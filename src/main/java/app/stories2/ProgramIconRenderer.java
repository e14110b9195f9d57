/*
 * Composable lambda that draws the icon resource held by a WelcomePageInfoItem, tinted with the
 * icon tint of the AppColors provided through LocaleTheme.colorsLocal. When the changed bits equal
 * 2 and the composer is skipping, it skips the group instead.
 */
package app.stories2;

import app.render.IconForms;
import androidx.compose.runtime.Composer;

import app.nortetix.stories.WelcomePageInfoItem;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgramIconRenderer implements Function2
{
    public final WelcomePageInfoItem state;

    public ProgramIconRenderer( WelcomePageInfoItem listItem )
    {
        this.state=listItem;
    }

    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        final Composer composer = ( Composer ) p1;
        final int changed = ( ( Integer ) p2 ).intValue();
        // For a changed of 2 with a skipping composer, the icon is not drawn again; for 0, 1 or 3
        // it always is.
        if( (( changed & 0x3 ) != 2 || !composer.getSkipping()) )
        {
            int iconRes = this.state.icon;
            // The value read through composer.consume(LocaleTheme.colorsLocal) must be a LongValues, or
            // the cast throws ClassCastException.
            IconForms.icon( androidx.compose.ui.res.PainterResources_androidKt.painterResource( iconRes, composer, 0 ), null, null, ( (AppColors) composer.consume( LocaleTheme.colorsLocal ) ).getIconTint(), composer, 56, 4 );
            // Returns early with the same Unit as the skip path.
            return Unit.INSTANCE;
        }
        else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
