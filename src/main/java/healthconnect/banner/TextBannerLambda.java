/*
 * Compose restart callback that calls HealthConnectBannerKt.LogoHeader again with the captured
 * text, modifier, click handler and text size. The incoming flags argument is unboxed but not
 * read; the flags passed on come from changedBits with bit 0 set.
 */
package healthconnect.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextBannerLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;
    public final long textSize;
    public final int changedBits;

    /**
     * Parameters run changedBits, textSize, modifier, text, onClick, unlike the field order, and
     * callers must follow this order.
     */
    public TextBannerLambda(int changedBits, long textSize, Modifier modifier, String text, Function0 onClick) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.textSize = textSize;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedFlagsObj).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // LogoHeader takes the flags first and the composer third, which differs from the other
        // banner callbacks here.
        HealthConnectBannerKt.LogoHeader(changedFlags, this.textSize, composer, this.modifier, this.text, this.onClick);
        return Unit.INSTANCE;
    }
}
