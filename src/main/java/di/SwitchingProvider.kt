package di

import dagger.internal.Provider

/**
 * A provider that switches on a kind given at construction to build one of several objects, as
 * the withdraw Intercom consent's view-model branch (TrainingsRemoteDataSourceFactory) requires of
 * its second provider.
 */
interface SwitchingProvider<T> : Provider<T>
