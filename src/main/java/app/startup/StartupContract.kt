package app.startup

import redux.Middleware

/**
 * initialize returns Unit?, so callers may get null back rather than Unit.
 */
interface StartupContract {
    fun initialize(): Unit?

    fun resolve(middleware: Middleware): Any?

    /** With no middleware to resolve for, it starts what it manages. */
    fun resolve(): Any? = initialize()
}
