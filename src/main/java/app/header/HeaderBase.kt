/*
 * Declares HeaderBase as an empty abstract class with no members.
 */
package app.header

abstract class HeaderBase;
