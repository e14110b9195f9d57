/*
 * Listener task that succeeds the completer stored in the shared state with null and clears the
 * slot. When none is stored, as after a cancel, it does nothing.
 */
package app.camera.config;

import app.futures.FutureCompleter;

public final class CompleteCompleterTask implements Runnable {

    public final Camera2ControlState state;

    public CompleteCompleterTask(Camera2ControlState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        FutureCompleter.Completer<Void> completer = this.state.completer;
        if (completer != null) {
            completer.set(null);
            this.state.completer = null;
        }
    }
}
