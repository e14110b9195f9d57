/*
 * Replays one ChannelAvatarKt.ChannelAvatar call from stored arguments whenever it is invoked with
 * a Composer. Constructor and call keep the same argument order, except that the three ints move
 * after the composer.
 */
package app.chat.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.state.OnlineIndicatorAlignment;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Brush;

/**
 * Deferred call to ChannelAvatarKt.ChannelAvatar holding all its arguments plus three ints.
 * changed and changedMask go through RecomposeScopeImplKt.updateChangedFlags, and flags is passed through untouched.
 */
public final class ChannelAvatarContent implements Function2 {
    /**
     * Primary flag word; invoke ORs in 1 before the flags update, so 4 is sent as 4|1 = 5.
     */
    public final int changed;
    /**
     * Second flag word, updated without the OR, so its lowest bit stays as stored: 4 goes into
     * RecomposeScopeImplKt.updateChangedFlags as 4.
     */
    public final int changedMask;
    public final Channel channel;
    public final User user;
    public final Modifier modifier;
    public final Brush colors;
    public final TextStyle textStyle;
    public final TextStyle subtitleStyle;
    public final boolean showIndicator;
    public final OnlineIndicatorAlignment indicatorAlignment;
    public final Function3 content;
    public final String label;
    public final Function0 onClick;
    /**
     * Last argument of the ChannelAvatar call, placed after both updated flag words.
     */
    public final int flags;

    public ChannelAvatarContent(Channel channel, User user, Modifier modifier, Brush brush, TextStyle textStyle2, TextStyle textStyle22, boolean z, OnlineIndicatorAlignment onlineIndicatorAlignment,
                                Function3 function3, String str, Function0 function0, int i, int i2, int i3) {
        this.channel = channel;
        this.user = user;
        this.modifier = modifier;
        this.colors = brush;
        this.textStyle = textStyle2;
        this.subtitleStyle = textStyle22;
        this.showIndicator = z;
        this.indicatorAlignment = onlineIndicatorAlignment;
        this.content = function3;
        this.label = str;
        this.onClick = function0;
        this.changed = i;
        this.changedMask = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting a non-Composer throws ClassCastException; the Integer argument is only checked
        // for null and type and is never forwarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed gets its lowest bit forced on. changedMask goes through RecomposeScopeImplKt.updateChangedFlags as stored.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int b2 = RecomposeScopeImplKt.updateChangedFlags(this.changedMask);
        // The two updated words follow the composer in the order b, b2, then flags; swapping b and
        // b2 would hand ChannelAvatar the wrong word in each slot.
        ChannelAvatarKt.ChannelAvatar(this.channel, this.user, this.modifier, this.colors, this.textStyle, this.subtitleStyle, this.showIndicator,
                this.indicatorAlignment, this.content, this.label, this.onClick, composer, b, b2, this.flags);
        return Unit.INSTANCE;
    }
}
