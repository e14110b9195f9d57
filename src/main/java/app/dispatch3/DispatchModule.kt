package app.dispatch3

/**
 * The module behind the activity-scoped coroutine scope (DispatcherFactory) and ServiceFactory's
 * service. Nothing is read from it: the factories only require it to be there.
 */
class DispatchModule
