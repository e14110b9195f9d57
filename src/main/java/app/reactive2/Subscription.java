/*
 * Declares the handle a subscriber uses to request a count of items or to cancel.
 */
package app.reactive2;

public interface Subscription {
    void request(long n);
    void cancel();
}
