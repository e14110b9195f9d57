package torsarex;

import androidx.compose.runtime.Composer;

import fastlogin.checkinbox.CheckInboxViewModelLambda;

import geometry3.PackedOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import async.subscriptions.ComposableLambdas;

import overlay.OverlayKt;

import androidx.compose.runtime.MutableState;

import app.ui.screens2.DateTimeState;

import sheets.DateTimeSheetContent;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable content that shows the overlay; the dismiss callback is remembered
 * across recompositions.
 */
public final class SleepScreenOverlay implements Function2 {
    public final MutableState sheetVisible;
    public final MutableState offset;
    public final DateTimeState dateTimeState;

    public SleepScreenOverlay(final MutableState sheetVisible, final MutableState offset, final DateTimeState dateTimeState) {
        this.sheetVisible = sheetVisible;
        this.offset = offset;
        this.dateTimeState = dateTimeState;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int changed = (Integer)p2;
        if (((Composer)p1).B(changed & 1, (changed & 3) != 2)) {
            Object value = ((Composer)p1).H();
            // A CheckInboxViewModelLambda is built and handed to the composer only when the read
            // value equals Composer.Companion.getEmpty(); otherwise the value read serves as the callback, still
            // bound to its original sheetVisible.
            if (value == Composer.Companion.getEmpty()) {
                final CheckInboxViewModelLambda debugViewModel = new CheckInboxViewModelLambda(1, this.sheetVisible);
                ((Composer)p1).C(debugViewModel);
                value = debugViewModel;
            }
            final DateTimeState stateCallback = this.dateTimeState;
            // The offset state must hold a PackedOffset; its raw value is passed and is read again
            // on every call.
            OverlayKt.Overlay(null, (Function0)value, ((PackedOffset)this.offset.getValue()).value, ComposableLambdaKt.rememberComposableLambda(-935798200, (Function2)new DateTimeSheetContent(3, stateCallback), (Composer)p1), (Composer)p1, 3120, 1);
            return Unit.INSTANCE;
        }
        ((Composer)p1).m();
        return Unit.INSTANCE;
    }
}
