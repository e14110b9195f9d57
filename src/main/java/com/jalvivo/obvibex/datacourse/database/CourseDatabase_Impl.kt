/*
 * Implements CourseDatabase for Room by handing out DAO instances, supplying the open delegate,
 * and registering the seven tables it watches and clears. Each DAO is built on first access and
 * reused afterwards. The table list appears twice, in the invalidation tracker and in
 * clearAllTables, so both must change together.
 */
package com.jalvivo.obvibex.datacourse.database

import app.course.db.CourseDatabaseOpenDelegate
import app.course.dao.CommentLikesDao
import app.course.dao.CommentLikesDaoImpl
import app.course.dao.CourseDao
import app.course.dao.CourseDaoImpl
import app.course.dao.UserCommentDao
import app.course.dao.UserCommentDaoImpl
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

public class CourseDatabase_Impl : CourseDatabase() {
    /**
     * Each lazy uses Kotlin's default synchronized mode, so concurrent first access still builds
     * only one DAO per database instance.
     */
    private val pageStateDaoLazy: Lazy<CourseDao> = lazy { CourseDaoImpl(this) }

    private val courseDaoLazy: Lazy<CommentLikesDao> = lazy { CommentLikesDaoImpl(this) }

    private val userCommentDaoLazy: Lazy<UserCommentDao> = lazy { UserCommentDaoImpl(this) }

    public override val pageStateDao: CourseDao
        get() = pageStateDaoLazy.value

    public override val courseDao: CommentLikesDao
        get() = courseDaoLazy.value

    public override val userCommentDao: UserCommentDao
        get() = userCommentDaoLazy.value

    protected override fun createOpenDelegate(): RoomOpenDelegate =
        CourseDatabaseOpenDelegate(this)

    /**
     * Passes a connection to the base class's tracker initialization, for callers in the same
     * module.
     */
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * No shadow tables or views are registered, so only writes to the seven named tables notify
     * observers.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "PageStates",
            "LessonStates",
            "Courses",
            "CommentLikes",
            "UserComments",
            "SelectionStates",
            "ScaleQuestionStates"
        )
    }

    public override fun clearAllTables() {
        performClear(true, "PageStates", "LessonStates", "Courses", "CommentLikes", "UserComments",
                "SelectionStates", "ScaleQuestionStates")
    }

    /**
     * Each DAO maps to an empty list, meaning none of them requires a type converter.
     */
    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val __typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        __typeConvertersMap.put(CourseDao::class, emptyList())
        __typeConvertersMap.put(CommentLikesDao::class, emptyList())
        __typeConvertersMap.put(UserCommentDao::class, emptyList())
        return __typeConvertersMap
    }

    /**
     * Returns no auto-migration specs; createAutoMigrations below likewise returns no migrations,
     * whatever specs it is given.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    public override
        fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        return mutableListOf()
    }
}
