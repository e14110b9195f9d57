package app.media.di

/**
 * The application-level module behind the factories that take it (audio focus, step tracker
 * recording, calorie goal). Nothing is read from it: the factories only require it to be there.
 */
class ApplicationModule
