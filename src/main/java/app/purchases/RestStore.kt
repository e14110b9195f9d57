/*
 * Declares an empty RestStore class with no members or behaviour.
 */
package app.purchases

class RestStore
