/*
 * Holds a width and a height as integers, with value-based equality.
 */
package app.chat.format

public data class ViewSize(val width: Int, val height: Int)
