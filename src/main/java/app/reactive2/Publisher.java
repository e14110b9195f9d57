/*
 * Declares a source that hands items to a Subscriber through subscribe.
 */
package app.reactive2;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
