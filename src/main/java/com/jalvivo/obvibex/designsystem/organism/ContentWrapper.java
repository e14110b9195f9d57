/*
 * Adapts a column-scoped composable lambda into a two-argument composable callback. Unless it may
 * skip, the callback runs the stored lambda with ColumnScopeInstance.INSTANCE and zero flags.
 */
package com.jalvivo.obvibex.designsystem.organism;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class ContentWrapper implements Function2 {

    public final ComposableLambda content;

    public ContentWrapper(ComposableLambda composableLambda) {
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two flag bits equal 2 and the composer reports
        // skipping. Flags of 0, 1 or 3 always render.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            this.content.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
