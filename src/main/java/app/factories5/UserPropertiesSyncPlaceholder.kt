/*
 * Declares an empty class with no members or constructor parameters.
 */
package app.factories5

class UserPropertiesSyncPlaceholder
