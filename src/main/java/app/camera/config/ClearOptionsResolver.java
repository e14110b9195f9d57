/*
 * Resolver that queues an UpdateCaptureOptionsTask holding the completer on the state's sequential
 * executor and returns a fixed string tag.
 */
package app.camera.config;

import app.futures.FutureCompleter;

public final class ClearOptionsResolver implements FutureCompleter.Resolver {

    public final Camera2ControlState state;

    public ClearOptionsResolver(Camera2ControlState state) {
        this.state = state;
    }

    @Override
    public final Object attachCompleter(FutureCompleter.Completer completer) {
        // Same path as AddOptionsResolver, differing only in the task class and the tag.
        this.state.executor.execute(new UpdateCaptureOptionsTask(this.state, completer));
        return "clearCaptureRequestOptions";
    }
}
