/*
 * Data object view event with no payload, marking that the trainings screen opened.
 */
package app.collections

data object TrainingsScreenOpened : ViewEvent
