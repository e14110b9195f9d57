/*
 * Takes a pointer position as a PackedOffset and, for right-to-left layouts, mirrors its x across
 * the chart width. It then maps the point to a bar index and starts selection or deselection
 * animations. If a selection with a rect is showing, or the handler is disabled, it only clears
 * the selected flag when the point falls outside that rect. The three MutableState fields are
 * shared with whatever builds the handler: invoke reads selectedState and filterState and writes
 * selectedIndexState or selectedState. The index and the bar center both come from ChartState
 * geometry, per StatsChartType.
 */
package app.statschart;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.unit.Density;

import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType;

import units.PackedOffset;
import androidx.compose.ui.geometry.Rect;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import math.MathRounder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ChartSelectionHandler implements Function1 {
    public final LayoutDirection layoutDirection;
    /**
     * A packed size whose upper 32 bits hold the width as raw float bits. Only the width is read,
     * and only for the right-to-left mirroring.
     */
    public final long chartSize;
    public final boolean enabled;
    public final ChartState dataConfig;
    public final Density density;
    public final HapticFeedback hapticFeedback;
    public final Function2 onSelect;
    public final CoroutineScope scope;
    public final Function0 onDeselect;
    /**
     * When this is true and filterState holds a non-null Rect, invoke skips bar selection and only
     * performs the rect check at the end.
     */
    public final MutableState selectedState;
    public final MutableState filterState;
    /**
     * Receives the chosen index, or null when the point missed the bar area or hit the bar that is
     * already selected.
     */
    public final MutableState selectedIndexState;

    public ChartSelectionHandler(LayoutDirection layoutDirection,
                                 long chartSize,
                                 boolean enabled,
                                 ChartState dataConfig,
                                 Density density,
                                 HapticFeedback hapticFeedback,
                                 Function2 onSelect,
                                 CoroutineScope scope,
                                 Function0 onDeselect,
                                 MutableState selectedState,
                                 MutableState filterState,
                                 MutableState selectedIndexState) {
        this.layoutDirection = layoutDirection;
        this.chartSize = chartSize;
        this.enabled = enabled;
        this.dataConfig = dataConfig;
        this.density = density;
        this.hapticFeedback = hapticFeedback;
        this.onSelect = onSelect;
        this.scope = scope;
        this.onDeselect = onDeselect;
        this.selectedState = selectedState;
        this.filterState = filterState;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke(Object obj) {
        PackedOffset offset = (PackedOffset) obj;
        long offsetValue;

        // Both branches leave offsetValue in left-to-right coordinates, so the index math below
        // does not depend on layout direction.
        switch (this.layoutDirection) {
            case Ltr: {
                offsetValue = offset.getPackedValue();
                break;
            }
            case Rtl: {
                long chartSizeValue = this.chartSize;
                long offsetPacked = offset.getPackedValue();

                // The upper 32 bits of a packed value are the raw bits of the x float, and
                // intBitsToFloat turns them back into the float.
                int chartSizeX = (int)(chartSizeValue >> 32);

                int xInt = (int)(offsetPacked >> 32);

                float chartWidth = Float.intBitsToFloat(chartSizeX);
                float offsetX = Float.intBitsToFloat(xInt);

                // Mirrors x across the chart width: with a width of 300 and an x of 40, the new x
                // is 260.
                offsetValue = PackedOffset.of(chartWidth - offsetX, 0.0f, 2, offsetPacked);
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        boolean selected = (Boolean) this.selectedState.getValue();
        State filterValue = this.filterState;
        // The selection path runs unless a selection is showing with a non-null rect. A disabled
        // handler also skips selection and reaches the rect check below.
        if (!selected || ((Rect) filterValue.getValue()) == null) {
            if (this.enabled) {
                int xInt = (int)(offsetValue >> 32);
                float x = Float.intBitsToFloat(xInt);

                ChartState dataConfig = this.dataConfig;
                float chartWidth = dataConfig.getChartWidth();
                float columnWidth = dataConfig.getColumnWidth();
                StatsChartType chartType = dataConfig.getStatsChartType();
                float spacing = dataConfig.getSpace();
                float barWidth = dataConfig.getBarWidth();
                Density density = this.density;

                // Check chart bounds and select index
                Object selectedIndex = null;

                // A hit needs x ≤ chartWidth and topOffset ≤ y ≤ bottom − bottomOffset. The bottom
                // value is the float in the low 32 bits of getPackedSize. Any miss leaves
                // selectedIndex null, which leads to deselection.
                if (!(x > chartWidth)) {
                    float top = dataConfig.getTopOffset();
                    int yInt = (int)(offsetValue & 0xFFFFFFFFL);
                    float y = Float.intBitsToFloat(yInt);

                    if (!(top > y)) {
                        int bottomIndex = (int)(dataConfig.getPackedSize() & 0xFFFFFFFFL);
                        float bottom = Float.intBitsToFloat(bottomIndex);
                        float bottomOffset = dataConfig.getBottomOffset();

                        if (!(y > bottom - bottomOffset)) {
                            int selectionIndex;
                            switch (chartType) {
                                case WEEKLY: {
                                    // WEEKLY divides x by the column width, truncates, and clamps
                                    // to 0..6. For example, columnWidth 40 and x 130 give 3.25,
                                    // which truncates to 3.
                                    int index = (int)(x / columnWidth);
                                    selectionIndex = RangesKt.coerceIn(index, 0, 6);
                                    break;
                                }
                                case DAILY: {
                                    float halfStart = density.getDensity() * 4;
                                    // DAILY removes a 4 dp start inset and half a spacing, then
                                    // divides by the bar pitch (barWidth + spacing). With density
                                    // 2, spacing 4, barWidth 10 and x 50 this gives (50 − 8 − 2) /
                                    // 14 ≈ 2.86 before MathRounder.INSTANCE.round and the clamp to
                                    // 0..23.
                                    int index = MathRounder.INSTANCE.round((x - halfStart - spacing / 2.0f) / (barWidth + spacing));
                                    selectionIndex = RangesKt.coerceIn(index, 0, 23);
                                    break;
                                }
                                case FOUR_WEEKS: {
                                    float halfStart = density.getDensity() * 4;
                                    int index = MathRounder.INSTANCE.round((x - halfStart - spacing / 2.0f) / (barWidth + spacing));
                                    // FOUR_WEEKS uses the same formula as DAILY but clamps to
                                    // 0..27.
                                    selectionIndex = RangesKt.coerceIn(index, 0, 27);
                                    break;
                                }
                                default: {
                                    throw new NoWhenBranchMatchedException();
                                }
                            }

                            // Hitting the bar that is already selected yields null, so selecting
                            // the same bar a second time deselects it.
                            boolean isSameAsCurrent = dataConfig.getSelectedBar() != null &&
                                    selectionIndex == dataConfig.getSelectedBar();

                            selectedIndex = isSameAsCurrent ? null : selectionIndex;
                        }
                    }
                }

                CoroutineScope scope = this.scope;
                Object selectedIndexValue = null;

                if (selectedIndex != null) {
                    // Trigger haptic feedback
                    ChartSelectionForms.perform(this.hapticFeedback, 26);

                    int index = (Integer) selectedIndex;

                    switch (chartType) {
                        case WEEKLY: {
                            // The second value given to onSelect is the center x of the chosen
                            // column. For WEEKLY with columnWidth 40 and index 3, it is 3 × 40 +
                            // 20 = 140.
                            selectedIndexValue = Float.valueOf(index * columnWidth + columnWidth / 2.0f);
                            break;
                        }
                        case DAILY: {
                            float offsetPx = density.getDensity() * 4;
                            // Bar i starts at the 4 dp inset plus i pitches, and half a bar is
                            // added to reach its center. With density 2, barWidth 10, spacing 4
                            // and index 3 this is 8 + 42 + 5 = 55.
                            selectedIndexValue = Float.valueOf(offsetPx + (barWidth + spacing) * index + barWidth / 2.0f);
                            break;
                        }
                        case FOUR_WEEKS: {
                            float offsetPx = density.getDensity() * 4;
                            selectedIndexValue = Float.valueOf(offsetPx + (barWidth + spacing) * index + barWidth / 2.0f);
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }

                    // Notify selection
                    this.onSelect.invoke(selectedIndex, selectedIndexValue);

                    int i = 0;
                    // Launch animations
                    for (Animatable anim : dataConfig.getBarsAlphaAnimatables()) {
                        // Each alpha Animatable gets its own coroutine, which is told the
                        // Animatable's position in the list and the selected index.
                        int indexAnim = i++;
                        // Guards against the counter wrapping past Integer.MAX_VALUE;
                        // throwIndexOverflow throws before the loop can continue.
                        if (indexAnim < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null; // unreachable
                        }
                        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowSelectedBarAnimation(indexAnim, (Integer) selectedIndex, anim, dataConfig, null));
                    }

                    // Two more coroutines are launched on the same scope after the per-bar ones,
                    // each given dataConfig.
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowSelectedBarSecondAnimation(dataConfig, null));
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowSelectedBarThirdAnimation(dataConfig, null));
                } else {
                    // No selection: deselect
                    this.onDeselect.invoke();
                    // Deselection calls onDeselect first, then passes dataConfig and scope to
                    // StatsChartKt.launchAnimations.
                    StatsChartKt.launchAnimations(dataConfig, scope);
                }

                // Written on both paths, so a miss or a repeated hit on the selected bar stores
                // null here.
                this.selectedIndexState.setValue(selectedIndex);
                return Unit.INSTANCE;
            }
        }

        // Reached when a selection with a rect is showing or the handler is disabled. A point
        // outside the rect sets selectedState to false, and a point inside it changes nothing.
        Rect rect = (Rect) filterValue.getValue();
        if (rect != null && !ChartSelectionForms.contains(rect, offsetValue)) {
            this.selectedState.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
