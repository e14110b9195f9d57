package app.bracelets

import android.content.Context
import com.realsil.sdk.dfu.RtkDfu
import usecase.Result
import usecase.UseCase

/**
 * Sets up the band's firmware update (DFU) SDK before an update stage starts. A failure is
 * returned, not thrown.
 */
class InitializeRealtekSdkUseCase(
    private val context: Context
) : UseCase<Result<Unit>>() {

    override suspend fun execute(): Result<Unit> =
        Result.safeCall { RtkDfu.initialize(context.applicationContext, false) }
}
