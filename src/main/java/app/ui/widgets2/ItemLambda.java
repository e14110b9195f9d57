/*
 * Replays one ResourceItem call for a captured item, click callback and modifier when invoked with
 * a Composer and an Integer.
 */
package app.ui.widgets2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.course.viewstate.ResourceProps;

public final class ItemLambda implements Function2 {
    /**
     * Passed first to ResourceItem; it is never read or changed here.
     */
    public final ResourceProps item;
    /**
     * Not invoked by this class; it is handed on to ResourceItem as is.
     */
    public final Function0 onClick;
    public final Modifier modifier;

    public ItemLambda(ResourceProps item, Function0 onClick, Modifier modifier, int flags) {
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // A composerArg of any type other than Composer throws ClassCastException here.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        // changed is RecomposeScopeImplKt.updateChangedFlags(385) regardless of flagsArg. The order item, onClick, modifier must
        // match ResourceItem.
        ResourceItemKt.ResourceItem(this.item, this.onClick, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
