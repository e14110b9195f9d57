/*
 * Single-method contract that prepares an implementation from a list of available camera ids, or
 * throws InitializationException.
 */
package app.camera.internal;

import androidx.camera.core.InitializationException;

import java.util.List;

public interface CameraIdInitializer {
    void initialize(List<String> availableCameraIds) throws InitializationException;
}
