/*
 * Function0 that reads a Compose MutableState on each call and returns its current value cast to
 * Bitmap, so a null value comes back as null.
 */
package app.workout.controls;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class BitmapLoader implements Function0 {
    public final MutableState bitmapState;

    public BitmapLoader(MutableState mutableState) {
        this.bitmapState = mutableState;
    }

    @Override
    public final Object invoke() {
        return (Bitmap) this.bitmapState.getValue();
    }
}
