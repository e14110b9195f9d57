/*
 * Wipes stored health and analytic records, first through the DAO and then with raw deletes on the
 * user provider's tables.
 */
package app.band

class ClearHealthDataCoroutine(private val store: BandSdkInnerDbStoreImpl) {

    suspend operator fun invoke(): Unit? {
        store.dao.deleteAllSleepData()
        store.dao.deleteAllHrpData()
        store.dao.deleteAllSportData()
        store.dao.deleteAllAnalyticAndAnalyticParamsData()

        // This delete runs before the null check, so it is skipped quietly when there is no user
        // provider.
        store.userProvider?.execute("DELETE FROM HRV_RMSSD_DATA")
        // With no user provider the DAO tables are already cleared, yet null is returned instead
        // of Unit.
        val provider = store.userProvider ?: return null
        provider.execute("DELETE FROM BLOOD_FAT_DATA")
        provider.execute("DELETE FROM BLOOD_PRESSURE_DATA")
        provider.execute("DELETE FROM BLOOD_SUGAR_CYCLE_DATA")
        provider.execute("DELETE FROM BLOOD_SUGAR_DATA")
        provider.execute("DELETE FROM HEART_RATE_DATA")
        provider.execute("DELETE FROM HEART_RATE_VARIABILITY_DATA")
        provider.execute("DELETE FROM PULSE_DATA")
        provider.execute("DELETE FROM SAUNA_DATA")
        provider.execute("DELETE FROM SLEEP_DATA_2")
        provider.execute("DELETE FROM SPO2_DATA")
        provider.execute("DELETE FROM SPORT_DATA_2")
        provider.execute("DELETE FROM STEP_DATA")
        provider.execute("DELETE FROM TEMPERATURE_DATA")
        provider.execute("DELETE FROM URIC_ACID_DATA")
        provider.execute("DELETE FROM WEARING_TIME_DATA")
        return Unit
    }
}
