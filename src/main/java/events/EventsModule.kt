package events

/**
 * One of the modules the application component is built from. Nothing is read from it yet.
 */
class EventsModule
