/*
 * Abstracts a long timestamp source so callers can switch between the elapsed-time and wall-clock
 * implementations.
 */
package app.clock;

public interface Clock {
    long now();
}
