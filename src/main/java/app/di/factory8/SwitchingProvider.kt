package app.di.factory8

/**
 * The switching provider (di.SwitchingProvider) in the untyped form the withdraw band analytics
 * consent's view-model factory takes its mapper source in.
 */
interface SwitchingProvider : di.SwitchingProvider<Any>
