/*
 * Produces a value of type T from a ComposeLocals instance.
 */
package app.compose.scope

public interface Resolver<T> {
    public fun resolve(composeLocals: ComposeLocals): T
}
