/*
 * Generic marker interface with no members, parameterized only by T.
 */
package app.di.provider3;

public interface Marker<T> {
}
