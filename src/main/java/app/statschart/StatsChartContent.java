/*
 * Holds every argument of one StatsChartKt.StatsChart call so that the call can be replayed from a
 * two-argument lambda. invoke casts its first argument to the Composer and ignores the second. It
 * forwards the nineteen stored values in constructor order, followed by the composer and the three
 * flag words. Nothing is computed here beyond adjusting the flags, so the chart receives exactly
 * what the original call received.
 */
package app.statschart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.animation.core.Animatable;

import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import geometry3.PackedOffset;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatsChartContent implements Function2 {
    public final StatsChartType chartType;
    public final List values;
    public final List labels;
    public final boolean animated;
    public final PackedOffset insets;
    public final int highlightIndex;
    public final boolean showLabels;
    public final Function2 topContent;
    public final Function2 middleContent;
    public final Function2 bottomContent;
    public final Function0 onClick;
    public final Animatable leftLabel;
    public final Animatable rightLabel;
    public final Modifier modifier;
    public final Function0 onSelect;
    public final boolean isLoading;
    public final Function2 legend;
    public final Function2 footer;
    public final Function2 emptyContent;
    /**
     * The changed-flag words the original call received. Compose packs a few bits per parameter
     * into each int, and nineteen values do not fit in one word, so the flags are split across
     * two.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * The mask of optional parameters that the original call left at their defaults. Passing it
     * through untouched makes StatsChart apply the same defaults again.
     */
    public final int defaultFlags;

    /**
     * Each value is stored exactly as given, with no copies or null checks. The two lists
     * therefore remain the caller's own objects.
     */
    public StatsChartContent(StatsChartType chartType,
                             List values,
                             List labels,
                             boolean animated,
                             PackedOffset insets,
                             int highlightIndex,
                             boolean showLabels,
                             Function2 topContent,
                             Function2 middleContent,
                             Function2 bottomContent,
                             Function0 onClick,
                             Animatable leftLabel,
                             Animatable rightLabel,
                             Modifier modifier,
                             Function0 onSelect,
                             boolean isLoading,
                             Function2 legend,
                             Function2 footer,
                             Function2 emptyContent,
                             int changedFlags,
                             int changedFlags2,
                             int defaultFlags) {
        this.chartType = chartType;
        this.values = values;
        this.labels = labels;
        this.animated = animated;
        this.insets = insets;
        this.highlightIndex = highlightIndex;
        this.showLabels = showLabels;
        this.topContent = topContent;
        this.middleContent = middleContent;
        this.bottomContent = bottomContent;
        this.onClick = onClick;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.isLoading = isLoading;
        this.legend = legend;
        this.footer = footer;
        this.emptyContent = emptyContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        // Only the first flag word gets its low bit set before RecomposeScopeImplKt.updateChangedFlags. changedFlags2 goes through
        // RecomposeScopeImplKt.updateChangedFlags as is, and defaultFlags is passed untouched.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);

        // The argument order must match StatsChart's parameters exactly. Several neighbours share
        // a type: three booleans, two Function0 values, two Animatables and six Function2 values.
        // A swap among them would still compile.
        StatsChartKt.StatsChart(
                this.chartType,
                this.values,
                this.labels,
                this.animated,
                this.insets,
                this.highlightIndex,
                this.showLabels,
                this.topContent,
                this.middleContent,
                this.bottomContent,
                this.onClick,
                this.leftLabel,
                this.rightLabel,
                this.modifier,
                this.onSelect,
                this.isLoading,
                this.legend,
                this.footer,
                this.emptyContent,
                composer,
                flags1,
                flags2,
                this.defaultFlags
        );

        return Unit.INSTANCE;
    }
}
