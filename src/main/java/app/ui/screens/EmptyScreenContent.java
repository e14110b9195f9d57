/*
 * Composable lambda with no state. On each invocation it either emits the bare top app bar or,
 * when the changed bits equal 2 and the composer is skipping, skips the group.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import app.appbar.TopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows the top app bar with all of its arguments left at their defaults.
 */
public final class EmptyScreenContent implements Function2
{
    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        final Composer composer = ( Composer ) p1;
        final int changed = ( ( Integer ) p2 ).intValue();
        if( ((( changed & 0x3 ) != 2) || !composer.getSkipping()) )
        {
            TopAppBarKt.TopAppBar( null, null, 0L, 0, null, null, null, 0L, null, composer, 0, 511 );
        }
        else
        {
            // Skipping leaves the previous app bar output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
