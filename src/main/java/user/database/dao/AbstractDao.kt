/*
 * Empty internal base class, which BusinessStreamChatDaoImpl extends.
 */
package user.database.dao

internal abstract class AbstractDao
