/*
 * Stores a barcode hint, a camera holder and a coroutine scope so a later invocation with a
 * Composer can repeat the BraleRoBarcodeHintScreen call.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import bralero.viewstate.BraleRoState;
import app.camera.holder.CameraHolder;
import kotlinx.coroutines.CoroutineScope;

/**
 * Renders BraleRoBarcodeHintScreen with the hint, camera holder and scope. The scope is
 * forwarded and nothing is launched here.
 */
public final class HeaderContent implements Function2 {
    public final BraleRoState.BarcodeHint hint;
    public final CameraHolder cameraHolder;
    public final CoroutineScope scope;

    public HeaderContent(BraleRoState.BarcodeHint hint, CameraHolder cameraHolder, CoroutineScope scope, int changed) {
        this.hint = hint;
        this.cameraHolder = cameraHolder;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // The flags are the constant 9 passed through updateChangedFlags, not the incoming
        // Integer, so every invocation forwards the same value whatever the caller supplies.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        BraleRoBarcodeHintScreenKt.BraleRoBarcodeHintScreen(this.hint, this.cameraHolder, this.scope, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
