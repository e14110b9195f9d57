/*
 * Returns the captured progress divided by 100 as a boxed Float on each call. For example, 75
 * gives 0.75 and 0 gives 0.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar;

import kotlin.jvm.functions.Function0;

public final class ToolbarFractionAltLambda implements Function0 {
    public final float toolbarFractionProgress;

    public ToolbarFractionAltLambda(float toolbarFractionProgress) {
        this.toolbarFractionProgress = toolbarFractionProgress;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.toolbarFractionProgress / 100);
    }
}
