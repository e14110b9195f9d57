/*
 * Wraps a DatabaseGateway behind the BriroRaRepository interface and turns each gateway call into
 * a Result. A returned value becomes Result.Success, and any Throwable becomes Result.Failure, so
 * exceptions never leave the suspend methods. Records are keyed by the date's ISO text, which
 * addWaterDrunk writes and getWaterDrunkByDate reads back.
 */
package app.brirora.repository

import app.database.gateway.DatabaseGateway
import waterrepository.BriroRaRepository
import app.water2.BriroRaEntity
import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume as BandUpdateState
import com.jalvivo.obvibex.domainwatertracker.model.GoalAchievedDays
import usecase.Result
import java.time.LocalDate

class BriroRaRepositoryImpl(
    private val localStore: DatabaseGateway
) : BriroRaRepository {

    override suspend fun getWaterDrunkByDate(date: LocalDate): Result<BandUpdateState> {
        return try {
            // LocalDate.toString() gives the ISO yyyy-MM-dd form, which is the same key that
            // addWaterDrunk stores under.
            Result.Success(localStore.findByKey(date.toString()))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    override suspend fun addWaterDrunk(date: LocalDate, bandUpdate: BandUpdateState): Result<Unit> {

        return try {

            // Both units are stored side by side, each converted with toLong(), rather than one
            // being derived from the other.
            localStore.saveRecord(BriroRaEntity(waterDrunkMl = bandUpdate.ml.toLong(), waterDrunkOz = bandUpdate.oz.toLong(), dateStamp = date.toString()))
            Result.Success(Unit)

        } catch (throwable: Throwable) {

            Result.Failure(throwable)

        }
    }

    override suspend fun getWaterDrunkAmount(): Result<BandUpdateState> {
        return try {

            val count = localStore.deleteEntry()
            Result.Success(count)

        } catch (throwable: Throwable) {

            Result.Failure(throwable)

        }


    }

    override suspend fun getGoalAchievedDays(bandUpdate: BandUpdateState): Result<GoalAchievedDays> {

        return try {

            Result.Success(localStore.insertEntry(bandUpdate))

        } catch (throwable: Throwable) {

            Result.Failure(throwable)

        }

    }

    /**
     * Unlike the other methods, this has no try/catch, so any exception from close() reaches the
     * caller.
     */
    override fun clear() {
        localStore.close()
    }
}
