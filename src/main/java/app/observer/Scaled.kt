/*
 * Extends ValueSource for type T and adds no members of its own.
 */
package app.observer

interface Scaled<T> : ValueSource<T>
