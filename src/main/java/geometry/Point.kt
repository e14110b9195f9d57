/*
 * A plain value pair of float x and y coordinates with value equality.
 */
package geometry

data class Point(val x: Float, val y: Float)
