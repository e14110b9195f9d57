/*
 * Declares CameraCallback as a public interface with no members.
 */
package app.camera

public interface CameraCallback
