/*
 * Supplies the current time in milliseconds through a property that implementations provide.
 */
package app.time

interface TimeProvider{
    val currentTimeMillis:Long
}
