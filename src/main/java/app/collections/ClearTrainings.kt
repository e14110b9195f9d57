/*
 * A view event that asks for the trainings to be cleared.
 */
package app.collections

data object ClearTrainings : ViewEvent
