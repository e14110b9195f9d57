/*
 * Declares SessionStorage, a memberless internal class that SessionManager2 instantiates.
 */
package session2

internal class SessionStorage
