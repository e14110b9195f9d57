/*
 * Supplies a list of side effects for a given state and action type.
 */
package app.miberio.dsl

interface ActionSource<S, A> {
    fun actions(): ArrayList<SideEffect<S, A>>
}
