/*
 * Calendar entity whose nested Item type is also a CalendarEntity.
 */
package app.dorrarix

interface CycleCollection : CalendarEntity {

    interface Item : CalendarEntity
}
