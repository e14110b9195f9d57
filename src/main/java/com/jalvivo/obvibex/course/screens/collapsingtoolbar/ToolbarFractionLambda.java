/*
 * Yields the stored progress scaled down by 100, boxed fresh on every call. For example, 40
 * becomes 0.4.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar;

import kotlin.jvm.functions.Function0;

public final class ToolbarFractionLambda implements Function0 {
    public final float toolbarFractionProgress;

    public ToolbarFractionLambda(float toolbarFractionProgress) {
        this.toolbarFractionProgress = toolbarFractionProgress;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.toolbarFractionProgress / 100);
    }
}
