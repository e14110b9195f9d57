/*
 * Holds four integer padding values, start, top, end and bottom, compared by value.
 */
package app.chat.format

public data class ViewPadding(val start: Int, val top: Int, val end: Int, val bottom: Int)
