// Stand-in for CameraX's androidx.camera.core.TorchState (androidx.camera:camera-core), which the
// registry does not serve: the torch's two states, as CameraX numbers them.
package androidx.camera.core;

public final class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;

    private TorchState() {
    }
}
