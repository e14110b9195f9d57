/*
 * Lifecycle observer that, on each ON_RESUME, asks FilesAccessResolver for the current FilesAccess
 * using the held context. It writes the result into a Compose MutableState and then passes the
 * stored value to a callback. DeferredLifecycleAction with kind 0 is what removes it from a
 * lifecycle.
 */
package app.chat.picker;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;
import app.permissions.FilesAccessResolver;

import io.getstream.chat.android.ui.common.permissions.FilesAccess;

import kotlin.jvm.functions.Function1;

// Refreshes the files access state whenever the lifecycle resumes and reports it.
public final class FilesAccessResumeObserver implements LifecycleEventObserver {
    public final MutableState liveState;
    public final Context context;
    public final Function1 onAccess;

    public FilesAccessResumeObserver(MutableState liveState, Context context, Function1 onAccess) {
        this.liveState = liveState;
        this.context = context;
        this.onAccess = onAccess;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Every other event is ignored, so the state is not written until the first resume.
        if (event == Lifecycle.Event.ON_RESUME) {
            FilesAccess access = FilesAccessResolver.resolve(this.context);
            MutableState liveState = this.liveState;
            liveState.setValue(access);
            // The callback receives the value read back from the state after the write, not the
            // local access variable.
            Object value = liveState.getValue();
            onAccess.invoke(value);
        }
    }
}
