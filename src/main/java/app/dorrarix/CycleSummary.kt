package app.dorrarix

/**
 * Member-less DorraRix subtype, a sibling of HistoryCalendar.
 */
interface CycleSummary : DorraRix
