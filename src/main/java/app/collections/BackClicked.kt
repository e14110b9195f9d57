/*
 * A back click, sent as a view event that carries no data.
 */
package app.collections

data object BackClicked : ViewEvent
