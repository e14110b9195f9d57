/*
 * Declares SortConstants, an empty class with no members.
 */
package di.factory2

class SortConstants
