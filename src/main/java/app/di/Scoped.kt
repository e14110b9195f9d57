package app.di

import javax.inject.Scope

/**
 * Scope marker for classes the graph builds once per component and hands out again on each request
 * (NavigationDependencies, StoriesRouter).
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Scoped
