package user.database.dao

import androidx.room.RoomDatabase
import app.converters.encodeIntList
import app.converters.formatLocalDate
import app.converters.formatOffsetDateTime
import app.database.entities2.AgreementEntity
import app.database.entities2.BusinessUserPropertiesEntity
import app.database.entities2.DeviceEntity
import app.database.entities2.UserAccountEntity
import app.database.entities2.UserEntity
import app.effects3.DatabaseQueryFunction
import app.effects3.DeleteAgreementsAction
import app.effects3.EntityMapperFunction
import app.effects3.SessionStateAction
import app.effects3.UserAccountQuery
import app.effects3.WeightDataAccess
import app.health.dao.SelectUnsyncedWeightsAction
import app.room.coroutines.CoroutineBuilders
import androidx.room.EntityInsertionAdapter
import app.sqlite.SQLiteStatement2
import healthmetrics.repository.HealthDatabaseAction

public class UserDaoImpl2(
    internal val __db: RoomDatabase,
) : UserDao() {
    private val __insertAdapterOfUserEntity2: EntityInsertionAdapter<UserEntity> =
        object : EntityInsertionAdapter<UserEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `User` (`id`,`name`,`gender`,`main_goal`,`preferred_activity_type`,`activities`,`user_pic`,`date_of_birth`,`height`,`starting_weight`,`current_weight`,`target_weight`,`fitness_level`,`allergens`,`meal_frequency`,`diet_type`,`focus_zones`,`physical_limitations`,`workout_place`,`target_steps_count`,`track_insight`,`is_onboarding_passed`,`synced`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Bind indices are 1-based and must follow the column order in createQuery. Adding or
            // reordering a column means shifting every index after it.
            protected override fun bind(statement: SQLiteStatement2, entity: UserEntity) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.gender)
                statement.bindLong(4, entity.mainGoal.toLong())
                statement.bindLong(5, entity.preferredActivityType.toLong())
                // List columns are stored as text through encodeIntList. Reads must decode them
                // with the matching converter.
                statement.bindText(6, encodeIntList(entity.activities))
                val _tmpUserPic: String? = entity.userPic
                if (_tmpUserPic == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpUserPic)
                }
                // A null date of birth, or one the formatter maps to null, is stored as SQL NULL
                // rather than an empty string.
                val _tmp: String? = formatLocalDate(entity.dateOfBirth)
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmp)
                }
                statement.bindDouble(entity.height, 9)
                statement.bindDouble(entity.pelviRo, 10)
                statement.bindDouble(entity.currentWeight, 11)
                statement.bindDouble(entity.targetWeight, 12)
                statement.bindDouble(entity.fitnessLevel, 13)
                statement.bindText(14, encodeIntList(entity.allergens))
                statement.bindLong(15, entity.mealFrequency.toLong())
                statement.bindLong(16, entity.dietType.toLong())
                statement.bindText(17, encodeIntList(entity.jalviVel))
                statement.bindText(18, encodeIntList(entity.dormeVia))
                val _tmpWorkoutPlace: String? = entity.workoutPlace
                if (_tmpWorkoutPlace == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpWorkoutPlace)
                }
                statement.bindLong(20, entity.targetStepsCount.toLong())
                // The nullable Boolean keeps three states: true is 1, false is 0 and null stays
                // NULL. An unset value is never stored as false.
                val _tmp_1: Int? = entity.trackInsight?.let { if (it) 1 else 0 }
                if (_tmp_1 == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindLong(21, _tmp_1.toLong())
                }
                // Non-null Booleans are always stored as 1 or 0, with no NULL case.
                statement.bindLong(22, if (entity.isOnboardingPassed) 1L else 0L)
                statement.bindLong(23, if (entity.synced) 1L else 0L)
                statement.bindLong(24, entity.createdAt)
            }
        }

    private val __insertAdapterOfUserAccountEntity: EntityInsertionAdapter<UserAccountEntity> =
        object : EntityInsertionAdapter<UserAccountEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `UserAccounts` (`id`,`type`,`email`,`is_confirmed`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement2, entity: UserAccountEntity) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.type.typeKey)
                val _tmpEmail: String? = entity.email
                if (_tmpEmail == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpEmail)
                }
                // Same three-state mapping as trackInsight, so an unknown confirmation status
                // stays NULL.
                val _tmp: Int? = entity.isConfirmed?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp.toLong())
                }
                // A null updatedAt, or one the formatter maps to null, is written as NULL.
                val _tmp_1: String? = formatOffsetDateTime(entity.updatedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmp_1)
                }
            }
        }

    private val __insertAdapterOfBusinessUserPropertiesEntity:
            EntityInsertionAdapter<BusinessUserPropertiesEntity> = object :
            EntityInsertionAdapter<BusinessUserPropertiesEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `BusinessUserProperties` (`id`,`company_name`,`status`,`company_id`) VALUES (nullif(?, 0),?,?,?)"

        protected override fun bind(statement: SQLiteStatement2,
                entity: BusinessUserPropertiesEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.companyName)
            statement.bindText(3, entity.status.typeKey)
            // companyId is optional. A missing company is NULL, never 0.
            val _tmpCompanyId: Int? = entity.companyId
            if (_tmpCompanyId == null) {
                statement.bindNull(4)
            } else {
                statement.bindLong(4, _tmpCompanyId.toLong())
            }
        }
    }

    private val __insertAdapterOfDeviceEntity: EntityInsertionAdapter<DeviceEntity> = object :
            EntityInsertionAdapter<DeviceEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Device` (`id`,`uuid`,`hardware_id`,`push_token`,`adv_id`,`time_zone`,`active`) VALUES (?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement2, entity: DeviceEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.uuid)
            val _tmpHardwareId: String? = entity.hardwareId
            if (_tmpHardwareId == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpHardwareId)
            }
            val _tmpPushToken: String? = entity.pushToken
            if (_tmpPushToken == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpPushToken)
            }
            val _tmpAdvId: String? = entity.advId
            if (_tmpAdvId == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpAdvId)
            }
            statement.bindText(6, entity.timeZone)
            statement.bindLong(7, if (entity.active) 1L else 0L)
        }
    }

    private val __insertAdapterOfAgreementEntity: EntityInsertionAdapter<AgreementEntity> = object :
            EntityInsertionAdapter<AgreementEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Agreement` (`id`,`time`,`sent`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement2, entity: AgreementEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.time)
            statement.bindLong(3, if (entity.sent) 1L else 0L)
        }
    }

    public override suspend fun getUserId() {
        CoroutineBuilders.e(__db, DeleteAgreementsAction(1), false, true)
    }

    public override suspend fun getBusinessUserId() {
        CoroutineBuilders.e(__db, SelectUnsyncedWeightsAction(), false, true)
    }

    public override suspend fun getDeviceId() {
        CoroutineBuilders.e(__db, SessionStateAction(2), false, true)
    }

    public override suspend fun getUserAccount() {
        CoroutineBuilders.e(__db, WeightDataAccess(2), false, true)
    }

    public override fun beginTransaction() {
        CoroutineBuilders.c(__db, false, true, CancelDowngradeLambda())
    }

    public override suspend fun putBusinessStreamChatInfo() {
        CoroutineBuilders.e(__db, CaloriesDependencies(), false, true)
    }

    public override suspend fun getAllUsers(): Any? = CoroutineBuilders.e(__db, BandEvent(), true, false)

    public override suspend fun getDevices(): Any? = CoroutineBuilders.e(__db, HealthDatabaseAction(2), true,
            false)

    public override suspend fun getUserAccounts(): Any? = CoroutineBuilders.e(__db, DatabaseQueryFunction(4),
            true, false)

    public override suspend fun deleteAllUsers(): Any? = CoroutineBuilders.e(__db, EntityMapperFunction(2), true,
                false)

    public override suspend fun getBusinessStreamChats(): Any? =
            CoroutineBuilders.e(__db, UserAccountQuery(2), true, false)

    public override suspend fun putAccount(account: UserAccountEntity) {
        // The inherited putAccount runs inside the block handed to CoroutineBuilders.d together
        // with __db. Calling super directly would skip that wrapper.
        CoroutineBuilders.d(__db) {
            super@UserDaoImpl2.putAccount(account)
        }
    }

    public override suspend fun putBusinessUserProperties(businessUserProperties: BusinessUserPropertiesEntity) {
        CoroutineBuilders.d(__db) {
            super@UserDaoImpl2.putBusinessUserProperties(businessUserProperties)
        }
    }

    public override suspend fun putDevice(device: DeviceEntity) {
        CoroutineBuilders.d(__db) {
            super@UserDaoImpl2.putDevice(device)
        }
    }

    /**
     * Same pattern as putAccount: the base-class body runs only inside the block passed to
     * CoroutineBuilders.d.
     */
    public override suspend fun putUser(user: UserEntity) {
        CoroutineBuilders.d(__db) {
            super@UserDaoImpl2.putUser(user)
        }
    }

    public companion object {
        public fun emptyMap(): Map<Any, Any> = kotlin.collections.emptyMap()
    }
}
