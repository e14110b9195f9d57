/*
 * Computes content padding from a measure scope and a TextUnits source, then renders the stored
 * lambda with it as PaddingValues2. Start and end come from getLeft and getRight for the current
 * layout direction. Top and bottom are replaced by an item spacing when the matching list holds
 * items and that spacing is non-zero. Every edge passes through density.s0 before it is used.
 */
package com.jalvivo.obvibex.designsystem.organism;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.PaddingValues2;
import layout.TextUnits;

import androidx.compose.runtime.internal.ComposableLambda;

public final class SpacedLayoutContent implements Function2 {
    public final SubcomposeMeasureScope density;
    public final TextUnits spacing;
    public final ArrayList items;
    public final int itemSpacing;
    public final ArrayList secondItems;
    public final int secondItemSpacing;
    public final ComposableLambda content;

    public SpacedLayoutContent(SubcomposeMeasureScope measureScope, TextUnits spacedLayoutScope, ArrayList list, int i, ArrayList list2, int i2, ComposableLambda composableLambda) {
        this.density = measureScope;
        this.spacing = spacedLayoutScope;
        this.items = list;
        this.itemSpacing = i;
        this.secondItems = list2;
        this.secondItemSpacing = i2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            SubcomposeMeasureScope density = this.density;
            LayoutDirection layoutDirection = density.getLayoutDirection();
            TextUnits spacing = this.spacing;
            float start = density.s0(spacing.getLeft(density, layoutDirection));
            // A non-zero item spacing replaces the top inset only when there are items
            int topPx;
            // Example: a non-empty items list with itemSpacing 12 keeps 12 as topPx. An empty
            // list, or a spacing of 0, falls back to spacing.getTop(density).
            if (this.items.isEmpty() || (topPx = this.itemSpacing) == 0) {
                topPx = spacing.getTop(density);
            }
            float top = density.s0(topPx);
            float end = density.s0(spacing.getRight(density, density.getLayoutDirection()));
            int bottomPx;
            float bottom;
            // Mirrors the top rule for the bottom edge using secondItems and secondItemSpacing. An
            // empty second list or a zero spacing uses spacing.getBottom(density).
            if (!this.secondItems.isEmpty() && (bottomPx = this.secondItemSpacing) != 0) {
                bottom = density.s0(bottomPx);
            } else {
                bottom = density.s0(spacing.getBottom(density));
            }
            PaddingValues2 paddingValues = new PaddingValues2(start, top, end, bottom);
            // The padding is handed to the lambda with flags 0.
            this.content.invoke(paddingValues, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
