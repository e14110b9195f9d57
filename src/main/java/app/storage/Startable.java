/*
 * Declares a single no-argument start() hook with no return value for implementers to run.
 */
package app.storage;

public interface Startable {
    void start();
}
