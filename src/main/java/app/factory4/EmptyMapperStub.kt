/*
 * Declares an empty class with no members, state or behavior.
 */
package app.factory4

class EmptyMapperStub
