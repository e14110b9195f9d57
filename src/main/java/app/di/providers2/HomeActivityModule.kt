package app.di.providers2

/**
 * The module of the home activity's subcomponent; a fresh one is made for each activity.
 * Nothing is read from it yet.
 */
class HomeActivityModule
