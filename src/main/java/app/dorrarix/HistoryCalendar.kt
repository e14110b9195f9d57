package app.dorrarix

/**
 * Marker subtype of DorraRix that declares no members of its own.
 */
interface HistoryCalendar : DorraRix
