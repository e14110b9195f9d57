package user.database.dao

import app.database.entities2.AgreementEntity

/**
 * The Agreement table: the one stored acceptance (written through UserDao.replaceTables).
 */
abstract class AgreementDao {

    abstract suspend fun getAgreement(): AgreementEntity?

    abstract suspend fun deleteAll()
}
