/*
 * Declares MenuBase as an empty abstract class with no members.
 */
package app.menu

abstract class MenuBase
