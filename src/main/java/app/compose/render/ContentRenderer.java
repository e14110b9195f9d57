/*
 * Wraps one InfoSection call as a Function2 of composer and int, replaying the captured modifier
 * and content list each time the composition invokes it.
 */
package app.compose.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2
{
    public final Modifier modifier;
    public final List content;
    public ContentRenderer(int i, Modifier modifier, List content)
    {
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2)
    {
        // The int argument is only cast-checked: a non-Integer throws ClassCastException, and its
        // value is not used.
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // InfoSection always gets RecomposeScopeImplKt.updateChangedFlags(1), whatever flags the caller passed.
        PurchasesDebugComposables.InfoSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, content);
        // Unit is returned to fill Function2's Object result.
        return Unit.INSTANCE;
    }
}
