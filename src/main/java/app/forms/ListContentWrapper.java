/*
 * Restart lambda that calls ConsentGivingScreen again with nine captured screen arguments and the
 * composer it receives. Those arguments are the modifier, title, description, header icon action,
 * item list, action callbacks, content colors, a long color value and padding.
 */
package app.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;
import app.render.ContentColors;
import app.ui.components3.NavAction;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentWrapper implements Function2 {
    public final Modifier $modifier;
    public final String $title;
    public final ConsentTemplateDescription state;
    public final NavAction.IconAction header;
    public final List $items;
    public final ConsentTemplateAction callbacks;
    public final ContentColors style;
    public final long color;
    public final PaddingValues shape;

    /**
     * Each argument is stored as given, so the item list is kept by reference and the later call
     * sees that same list object.
     */
    public ListContentWrapper(Modifier modifier, String str, ConsentTemplateDescription consentTemplateDescription, NavAction.IconAction iconAction, List list, ConsentTemplateAction consentTemplateAction, ContentColors contentColors, long j, PaddingValues paddingValues, int i) {
        this.$modifier = modifier;
        this.$title = str;
        this.state = consentTemplateDescription;
        this.header = iconAction;
        this.$items = list;
        this.callbacks = consentTemplateAction;
        this.style = contentColors;
        this.color = j;
        this.shape = paddingValues;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change flags come from a fixed constant passed through updateChangedFlags, not from
        // any stored value, so every re-invocation hands the same flags to ConsentGivingScreen.
        int b = RecomposeScopeImplKt.updateChangedFlags(4097);
        ConsentGivingScreenKt.ConsentGivingScreen(this.$modifier, this.$title, this.state, this.header, this.$items, this.callbacks, this.style, this.color, this.shape, composer, b);
        return Unit.INSTANCE;
    }
}
