/*
 * Resolver that queues an AddCaptureOptionsTask holding the completer on the state's sequential
 * executor and returns a fixed string tag.
 */
package app.camera.config;

import app.futures.FutureCompleter;

public final class AddOptionsResolver implements FutureCompleter.Resolver {

    public final Camera2ControlState state;

    public AddOptionsResolver(Camera2ControlState state) {
        this.state = state;
    }

    @Override
    public final Object attachCompleter(FutureCompleter.Completer completer) {
        // The completer is not touched here; all state changes happen later, in executor order.
        this.state.executor.execute(new AddCaptureOptionsTask(this.state, completer));
        return "addCaptureRequestOptions";
    }
}
