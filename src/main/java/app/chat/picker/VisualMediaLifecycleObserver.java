/*
 * Refreshes visual media access each time the observed lifecycle resumes. It checks access through
 * VisualMediaAccessChecker with the stored Context, writes the result into the shared MutableState
 * and reports it to the callback. LifecycleRemovalAction detaches it.
 */
package app.chat.picker;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;

import io.getstream.chat.android.ui.common.permissions.VisualMediaAccess;

import mediaaccess.VisualMediaAccessChecker;

import kotlin.jvm.functions.Function1;

public final class VisualMediaLifecycleObserver implements LifecycleEventObserver {
    public final MutableState accessState;
    public final Context context;
    public final Function1 onAccessChanged;

    /**
     * The parameter named trainingsViewModel is the MutableState that receives each check result.
     */
    public VisualMediaLifecycleObserver(MutableState trainingsViewModel, Context context, Function1 function1) {
        this.accessState = trainingsViewModel;
        this.context = context;
        this.onAccessChanged = function1;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_RESUME triggers a check; every other event is ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            VisualMediaAccess access = VisualMediaAccessChecker.check(this.context);
            MutableState trainingsViewModel = this.accessState;
            trainingsViewModel.setValue(access);
            // The callback gets the value read back from the state, not the local access object.
            Object value = trainingsViewModel.getValue();
            this.onAccessChanged.invoke(value);
        }
    }
}
