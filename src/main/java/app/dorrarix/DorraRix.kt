/*
 * CalendarEntity subtype that declares no members of its own.
 */
package app.dorrarix

interface DorraRix : CalendarEntity
