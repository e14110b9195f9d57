package app.dorrarix

/**
 * The member-less base of the calendar entities in this package (DorraRix, CycleCollection and its Item): their
 * only common type. Written from its callers alone; they give it no members.
 */
interface CalendarEntity
