package app.di.factory8

import dagger.internal.Provider

/**
 * A provider that builds one of several objects by a kind given at construction, as the withdraw band
 * analytics consent's view-model factory takes its mapper source.
 */
interface SwitchingProvider : Provider<Any>
