/*
 * Declares the callbacks a subscriber receives: items, an error, completion and its Subscription.
 */
package app.reactive2;

public interface Subscriber<T> {
    void onNext(T item);
    void onError(Throwable throwable);
    void onComplete();
    void onSubscribe(Subscription subscription);
}
