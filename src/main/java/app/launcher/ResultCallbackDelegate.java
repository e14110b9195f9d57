/*
 * Forwards each activity result to whatever Function1 the MutableState holds at delivery time, so
 * replacing the state's value changes the handler without registering again.
 */
package app.launcher;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ResultCallbackDelegate implements ActivityResultCallback {
    public final MutableState resultState;

    public ResultCallbackDelegate(MutableState resultState) {
        this.resultState = resultState;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ((Function1) this.resultState.getValue()).invoke(result);
    }
}
