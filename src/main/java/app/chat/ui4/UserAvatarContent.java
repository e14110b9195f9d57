/*
 * Replays one UserAvatarKt.UserAvatar call from a stored user, styling, label, indicator settings,
 * colour, slot content and click action each time it is invoked with a Composer.
 */
package app.chat.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.state.OnlineIndicatorAlignment;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Brush;

/**
 * Deferred call to UserAvatarKt.UserAvatar holding its arguments plus two ints, of which only the
 * first goes through RecomposeScopeImplKt.updateChangedFlags.
 */
public final class UserAvatarContent implements Function2 {
    public final Brush colors;
    public final User user;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * First flag word; for example, 12 goes into RecomposeScopeImplKt.updateChangedFlags as 13.
     */
    public final int changed;
    /**
     * Second flag word; a stored 4 reaches UserAvatar as 4.
     */
    public final int changedMask;
    public final TextStyle textStyle;
    public final boolean showIndicator;
    public final OnlineIndicatorAlignment indicatorAlignment;
    /**
     * Long value forwarded unchanged as the eighth argument, between indicatorAlignment and
     * content.
     */
    public final long color;
    public final Function3 content;

    /**
     * The arguments arrive in the order UserAvatar takes them, with the label fifth, between the
     * text style and showIndicator, and the two ints last.
     */
    public UserAvatarContent(User user, Modifier modifier, Brush brush, TextStyle textStyle2, String str, boolean z,
                        OnlineIndicatorAlignment onlineIndicatorAlignment, long j, Function3 function3,
                        Function0 function0, int i, int i2) {
        this.user = user;
        this.modifier = modifier;
        this.colors = brush;
        this.textStyle = textStyle2;
        this.label = str;
        this.showIndicator = z;
        this.indicatorAlignment = onlineIndicatorAlignment;
        this.color = j;
        this.content = function3;
        this.onClick = function0;
        this.changed = i;
        this.changedMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException; a null second argument throws
        // NullPointerException through getClass, and its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed gets its lowest bit forced on and goes through RecomposeScopeImplKt.updateChangedFlags; changedMask is passed as
        // stored. Both ints follow the composer in that order.
        UserAvatarKt.UserAvatar(this.user, this.modifier, this.colors, this.textStyle, this.label, this.showIndicator,
                this.indicatorAlignment, this.color, this.content, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedMask);
        return Unit.INSTANCE;
    }
}
