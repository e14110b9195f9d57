/*
 * Turns a tap on the period circle into a selected cycle phase. invoke finds the tap's angle
 * around the centre of the pointer area. It then walks the chart state's phase items in list
 * order, placing arcs of duration times scale degrees end to end. The first item whose arc holds
 * the angle goes to onSliceSelected, and a ClickEffect for it is launched in the captured scope. A
 * tap outside every arc does nothing.
 */
package app.prilafen;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ChartTapHandler implements Function1<Object, Unit> {
    public final androidx.compose.ui.input.pointer.PointerInputScope layoutCoordinates;
    public final boolean isClockwise;
    public final PeriodCircleViewState chartState;
    public final float scale;
    public final Function1 onSliceSelected;
    public final CoroutineScope scope;

    public ChartTapHandler(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, boolean clockwise, PeriodCircleViewState periodCircleViewState, float scale, Function1 function1, CoroutineScope coroutineScope) {
        this.layoutCoordinates = pointerScope;
        this.isClockwise = clockwise;
        this.chartState = periodCircleViewState;
        this.scale = scale;
        this.onSliceSelected = function1;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        long position = PeriodCircleGestures.packedOffset(obj);
        androidx.compose.ui.input.pointer.PointerInputScope pointerScope = this.layoutCoordinates;
        long size = PeriodCircleGestures.packedSize(pointerScope);
        float divisor = 2;
        // Size packs the width in the high 32 bits and the height in the low 32 bits as plain
        // ints, so halving each gives the centre; the tap offset instead holds float bits.
        float centerX = ((int) (size >> 32)) / divisor;
        float centerY = ((int) (size & 4294967295L)) / divisor;
        float tapX = Float.intBitsToFloat((int) (position >> 32));
        // Tap angle in degrees around the centre, counted from the top
        float degrees = (float) ((Math.toDegrees(Math.atan2(Float.intBitsToFloat((int) (position & 4294967295L)) - centerY, tapX - centerX)) + 450.0f) % 360);
        float fullCircle = 360;
        // Before this step, a tap directly right of centre gives 90 and one directly below gives
        // 180; flipping turns them into 270 and 180.
        if (this.isClockwise) {
            degrees = fullCircle - degrees;
        }
        float angle = degrees;
        PeriodCircleViewState periodCircleViewState = this.chartState;
        Iterator<CyclePhaseItem> it = periodCircleViewState.getCyclePhaseItems().iterator();
        float sliceStart = 0.0f;
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CyclePhaseItem cyclePhaseItem = (CyclePhaseItem) obj;
            // Items past the current phase index neither match nor advance sliceStart, so a tap in
            // their part of the circle selects nothing.
            if (i <= periodCircleViewState.getCurrentCyclePhaseIndex()) {
                // Example: 5 days at scale 12 covers 0 to 60 degrees, and a next item of 4 days
                // covers 60 to 108.
                float sliceSweep = cyclePhaseItem.getDurationInDays() * this.scale;
                float sliceEnd = sliceStart + sliceSweep;
                // Both ends are inclusive, so an angle on a shared edge goes to the earlier item.
                if (sliceStart <= angle && angle <= sliceEnd) {
                    break;
                }
                sliceStart += sliceSweep;
            }
            i = nextIndex;
        }
        CyclePhaseItem cyclePhaseItem2 = (CyclePhaseItem) obj;
        if (cyclePhaseItem2 != null) {
            this.onSliceSelected.invoke(cyclePhaseItem2);
            PeriodCircleGestures.ClickEffect clickEffect = new PeriodCircleGestures.ClickEffect(cyclePhaseItem2, null);
            CoroutineScope coroutineScope = this.scope;
            BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, clickEffect);
        }
        return Unit.INSTANCE;
    }
}
