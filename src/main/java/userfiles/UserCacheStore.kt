/*
 * Declares suspend operations that read, write, delete and clear stored agreement data. writeUser
 * and clearUser report their outcome through Result.
 */
package userfiles

import usecase.Result
import user.AgreementAcceptance
import user.AgreementState
import user.request.AcceptAgreementRequest

public interface UserCacheStore {

    public suspend fun readUser(): AgreementState?

    public suspend fun writeUser(user: AcceptAgreementRequest): Result<Unit>

    public suspend fun deleteUser()

    public suspend fun clearUser(): Result<AgreementAcceptance>
}
