/*
 * Defines the SQLite schema of the course database for Room and checks an existing database file
 * against it. createAllTables builds the tables and writes the schema identity hash, onOpen turns
 * on foreign key enforcement and starts invalidation tracking, onPreMigrate runs before
 * migrations, and onValidateSchema compares each table's columns, foreign keys and indices with
 * what is on disk. The tables form a chain, Courses to LessonStates to PageStates, which in turn
 * owns SelectionStates and ScaleQuestionStates rows, all linked by ON DELETE CASCADE. CommentLikes
 * and UserComments have no foreign keys and stand outside that chain.
 */
package app.course.db

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.jalvivo.obvibex.datacourse.database.CourseDatabase_Impl
import androidx.room.util.TableInfo

/**
 * The superclass receives the schema version and two identity hashes; the first hash is the same
 * string that createAllTables stores in room_master_table, so the two must be kept in step
 * whenever the table definitions change.
 */
class CourseDatabaseOpenDelegate(database: CourseDatabase_Impl) : RoomOpenDelegate(
    8,
    "aab7674dff4e25461cba3c1ff0cc9b05",
    "b70670353fe8fc844f6216dc53603417",
) {

    /**
     * Kept only so onOpen can start the database's invalidation tracker on each newly opened
     * connection.
     */
    private val db: CourseDatabase_Impl = database

    // Creates all tables and indices of the schema
    override fun createAllTables(connection: SQLiteConnection) {
        // PageStates names LessonStates before that table exists; SQLite accepts this because
        // foreign keys are resolved when rows change, not at CREATE time. Deleting a lesson
        // deletes its pages, while changing a lesson id does nothing to them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PageStates` (`page_id` TEXT NOT NULL, `lesson_id` TEXT NOT NULL, `is_finished` INTEGER NOT NULL, PRIMARY KEY(`page_id`), FOREIGN KEY(`lesson_id`) REFERENCES `LessonStates`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // Indexes the child side of the lesson foreign key, so finding or cascading the pages of
        // one lesson need not scan the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PageStates_lesson_id` ON `PageStates` (`lesson_id`)",
        )
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LessonStates` (`id` TEXT NOT NULL, `course_id` TEXT NOT NULL, `finished_date` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`course_id`) REFERENCES `Courses`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_LessonStates_course_id` ON `LessonStates` (`course_id`)",
        )
        // Top of the cascade chain: deleting one course removes its lessons, their pages and those
        // pages' selection and scale rows, provided foreign keys are on for the connection.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Courses` (`id` TEXT NOT NULL, `started_date` TEXT, `is_page_viewed` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
        // The AUTOINCREMENT id is the only key, so nothing stops the same lesson_id and comment_id
        // pair from being stored in several rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CommentLikes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lesson_id` TEXT NOT NULL, `comment_id` TEXT NOT NULL)",
        )
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserComments` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `lesson_id` TEXT NOT NULL, `date_time` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        // The key is the list and item pair, so a given item can be recorded as selected in a list
        // only once, whichever page_id it carries; page_id is not part of the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SelectionStates` (`list_id` TEXT NOT NULL, `selected_item_id` TEXT NOT NULL, `page_id` TEXT NOT NULL, PRIMARY KEY(`list_id`, `selected_item_id`), FOREIGN KEY(`page_id`) REFERENCES `PageStates`(`page_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SelectionStates_list_id` ON `SelectionStates` (`list_id`)",
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SelectionStates_selected_item_id` ON `SelectionStates` (`selected_item_id`)",
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SelectionStates_page_id` ON `SelectionStates` (`page_id`)",
        )
        // The key pairs the question id with page_id, so the same question id may hold a separate
        // selected_scale on each page, but only one per page.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScaleQuestionStates` (`id` TEXT NOT NULL, `page_id` TEXT NOT NULL, `selected_scale` INTEGER NOT NULL, PRIMARY KEY(`id`, `page_id`), FOREIGN KEY(`page_id`) REFERENCES `PageStates`(`page_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ScaleQuestionStates_id` ON `ScaleQuestionStates` (`id`)",
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ScaleQuestionStates_page_id` ON `ScaleQuestionStates` (`page_id`)",
        )
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        )
        // INSERT OR REPLACE lets this run again without a unique-key error, overwriting the stored
        // hash with the one passed to the superclass.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aab7674dff4e25461cba3c1ff0cc9b05')"
        )
    }

    // Drops all tables of the schema
    override fun dropAllTables(connection: SQLiteConnection) {
        // Every drop uses IF EXISTS, so a database holding only some of these tables can still be
        // cleared without an error.
        connection.execSQL("DROP TABLE IF EXISTS `PageStates`")
        connection.execSQL("DROP TABLE IF EXISTS `LessonStates`")
        connection.execSQL("DROP TABLE IF EXISTS `Courses`")
        connection.execSQL("DROP TABLE IF EXISTS `CommentLikes`")
        connection.execSQL("DROP TABLE IF EXISTS `UserComments`")
        connection.execSQL("DROP TABLE IF EXISTS `SelectionStates`")
        connection.execSQL("DROP TABLE IF EXISTS `ScaleQuestionStates`")
    }

    /**
     * Empty: no rows are seeded after the tables are created.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    // Enables foreign keys and sets up the invalidation tracker on open
    override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        db.initInvalidationTracker(connection)
    }

    /**
     * Empty: nothing runs after migrations complete.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes Room's FTS sync triggers before any migration step runs against the connection.
        dropFtsSyncTriggers(connection)
    }

    // Compares the expected schema of each table with the one found in the database
    override fun onValidateSchema(
        connection: SQLiteConnection
    ): RoomOpenDelegate.ValidationResult {
        // Each Column gives name, type, not-null flag, primary key position, default value and how
        // it was created; position 0 means the column is not part of the key, and 1, 2 give its
        // order within the key.
        val _columnsPageStates: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPageStates.put("page_id", TableInfo.Column("page_id", "TEXT", true, 1, null, 1))
        _columnsPageStates.put("lesson_id", TableInfo.Column("lesson_id", "TEXT", true, 0, null, 1))
        _columnsPageStates.put("is_finished", TableInfo.Column("is_finished", "INTEGER", true, 0, null, 1))
        val _foreignKeysPageStates: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        // The referenced table, ON DELETE action, ON UPDATE action and column lists must match the
        // CREATE statement exactly, or an otherwise correct table fails validation.
        _foreignKeysPageStates.add(TableInfo.ForeignKey("LessonStates", "CASCADE", "NO ACTION", listOf("lesson_id"), listOf("id")))
        val _indicesPageStates: MutableSet<TableInfo.Index> = LinkedHashSet()
        // A non-unique ascending index; its name must equal the one in createAllTables, because
        // indices are compared by name too.
        _indicesPageStates.add(TableInfo.Index("index_PageStates_lesson_id", false, listOf("lesson_id"), listOf("ASC")))
        val _infoPageStates: TableInfo = TableInfo("PageStates", _columnsPageStates, _foreignKeysPageStates, _indicesPageStates)
        // Reads the table as it really exists on this connection, for comparison with the expected
        // description built above.
        val _existingPageStates: TableInfo = TableInfo.read(connection, "PageStates")
        // The first mismatch returns at once with a message naming the table, the entity class,
        // and both the expected and found descriptions; tables after it are not checked.
        if (!_infoPageStates.equals(_existingPageStates)) {
            return RoomOpenDelegate.ValidationResult(false,
                "PageStates(com.jalvivo.obvibex.datacourse.database.entities.PageStateEntity).\n Expected:\n" + _infoPageStates + "\n Found:\n" + _existingPageStates)
        }
        val _columnsLessonStates: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsLessonStates.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsLessonStates.put("course_id", TableInfo.Column("course_id", "TEXT", true, 0, null, 1))
        // Not-null is false here, matching the nullable finished_date column, so a lesson without
        // a finish date is valid.
        _columnsLessonStates.put("finished_date", TableInfo.Column("finished_date", "TEXT", false, 0, null, 1))
        val _foreignKeysLessonStates: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        _foreignKeysLessonStates.add(TableInfo.ForeignKey("Courses", "CASCADE", "NO ACTION", listOf("course_id"), listOf("id")))
        val _indicesLessonStates: MutableSet<TableInfo.Index> = LinkedHashSet()
        _indicesLessonStates.add(TableInfo.Index("index_LessonStates_course_id", false, listOf("course_id"), listOf("ASC")))
        val _infoLessonStates: TableInfo = TableInfo("LessonStates", _columnsLessonStates, _foreignKeysLessonStates, _indicesLessonStates)
        val _existingLessonStates: TableInfo = TableInfo.read(connection, "LessonStates")
        if (!_infoLessonStates.equals(_existingLessonStates)) {
            return RoomOpenDelegate.ValidationResult(false,
                "LessonStates(com.jalvivo.obvibex.datacourse.database.entities.LessonBookmarkStateEntity).\n Expected:\n" + _infoLessonStates + "\n Found:\n" + _existingLessonStates)
        }
        val _columnsCourses: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCourses.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsCourses.put("started_date", TableInfo.Column("started_date", "TEXT", false, 0, null, 1))
        _columnsCourses.put("is_page_viewed", TableInfo.Column("is_page_viewed", "INTEGER", true, 0, null, 1))
        // Courses expects no foreign keys and no indices, so a Courses table on disk that has
        // either will fail the comparison.
        val _foreignKeysCourses: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesCourses: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoCourses: TableInfo = TableInfo("Courses", _columnsCourses, _foreignKeysCourses, _indicesCourses)
        val _existingCourses: TableInfo = TableInfo.read(connection, "Courses")
        if (!_infoCourses.equals(_existingCourses)) {
            return RoomOpenDelegate.ValidationResult(false,
                "Courses(com.jalvivo.obvibex.datacourse.database.entities.CourseEntity).\n Expected:\n" + _infoCourses + "\n Found:\n" + _existingCourses)
        }
        val _columnsCommentLikes: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The integer id is key position 1, matching the single-column AUTOINCREMENT primary key.
        _columnsCommentLikes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCommentLikes.put("lesson_id", TableInfo.Column("lesson_id", "TEXT", true, 0, null, 1))
        _columnsCommentLikes.put("comment_id", TableInfo.Column("comment_id", "TEXT", true, 0, null, 1))
        val _foreignKeysCommentLikes: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesCommentLikes: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoCommentLikes: TableInfo = TableInfo("CommentLikes", _columnsCommentLikes, _foreignKeysCommentLikes, _indicesCommentLikes)
        val _existingCommentLikes: TableInfo = TableInfo.read(connection, "CommentLikes")
        if (!_infoCommentLikes.equals(_existingCommentLikes)) {
            return RoomOpenDelegate.ValidationResult(false,
                "CommentLikes(com.jalvivo.obvibex.datacourse.database.entities.CommentLikeEntity).\n Expected:\n" + _infoCommentLikes + "\n Found:\n" + _existingCommentLikes)
        }
        val _columnsUserComments: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserComments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsUserComments.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, 1))
        _columnsUserComments.put("lesson_id", TableInfo.Column("lesson_id", "TEXT", true, 0, null, 1))
        _columnsUserComments.put("date_time", TableInfo.Column("date_time", "TEXT", true, 0, null, 1))
        val _foreignKeysUserComments: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesUserComments: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoUserComments: TableInfo = TableInfo("UserComments", _columnsUserComments, _foreignKeysUserComments, _indicesUserComments)
        val _existingUserComments: TableInfo = TableInfo.read(connection, "UserComments")
        if (!_infoUserComments.equals(_existingUserComments)) {
            return RoomOpenDelegate.ValidationResult(false,
                "UserComments(com.jalvivo.obvibex.datacourse.database.entities.UserCommentEntity).\n Expected:\n" + _infoUserComments + "\n Found:\n" + _existingUserComments)
        }
        val _columnsSelectionStates: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSelectionStates.put("list_id", TableInfo.Column("list_id", "TEXT", true, 1, null, 1))
        // Position 2 makes selected_item_id the second column of the composite key, after list_id
        // at position 1, matching PRIMARY KEY(list_id, selected_item_id).
        _columnsSelectionStates.put("selected_item_id", TableInfo.Column("selected_item_id", "TEXT", true, 2, null, 1))
        _columnsSelectionStates.put("page_id", TableInfo.Column("page_id", "TEXT", true, 0, null, 1))
        val _foreignKeysSelectionStates: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        _foreignKeysSelectionStates.add(TableInfo.ForeignKey("PageStates", "CASCADE", "NO ACTION", listOf("page_id"), listOf("page_id")))
        val _indicesSelectionStates: MutableSet<TableInfo.Index> = LinkedHashSet()
        // Each key column also gets its own index, and page_id gets one for the cascade from
        // PageStates; all three must exist on disk under these names.
        _indicesSelectionStates.add(TableInfo.Index("index_SelectionStates_list_id", false, listOf("list_id"), listOf("ASC")))
        _indicesSelectionStates.add(TableInfo.Index("index_SelectionStates_selected_item_id", false, listOf("selected_item_id"), listOf("ASC")))
        _indicesSelectionStates.add(TableInfo.Index("index_SelectionStates_page_id", false, listOf("page_id"), listOf("ASC")))
        val _infoSelectionStates: TableInfo = TableInfo("SelectionStates", _columnsSelectionStates, _foreignKeysSelectionStates, _indicesSelectionStates)
        val _existingSelectionStates: TableInfo = TableInfo.read(connection, "SelectionStates")
        if (!_infoSelectionStates.equals(_existingSelectionStates)) {
           return RoomOpenDelegate.ValidationResult(false,
               "SelectionStates(com.jalvivo.obvibex.datacourse.database.entities.SelectionStateEntity).\n Expected:\n" + _infoSelectionStates + "\n Found:\n" + _existingSelectionStates)
       }
       val _columnsScaleQuestionStates: MutableMap<String, TableInfo.Column> = LinkedHashMap()
       _columnsScaleQuestionStates.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
       // Position 2 puts page_id after id in the composite key, so a table keyed in the order
       // page_id, id would not match.
       _columnsScaleQuestionStates.put("page_id", TableInfo.Column("page_id", "TEXT", true, 2, null, 1))
       _columnsScaleQuestionStates.put("selected_scale", TableInfo.Column("selected_scale", "INTEGER", true, 0, null, 1))
       val _foreignKeysScaleQuestionStates: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
       _foreignKeysScaleQuestionStates.add(TableInfo.ForeignKey("PageStates", "CASCADE", "NO ACTION", listOf("page_id"), listOf("page_id")))
       val _indicesScaleQuestionStates: MutableSet<TableInfo.Index> = LinkedHashSet()
       // Both key columns have their own single-column index, which validation also requires.
       _indicesScaleQuestionStates.add(TableInfo.Index("index_ScaleQuestionStates_id", false, listOf("id"), listOf("ASC")))
       _indicesScaleQuestionStates.add(TableInfo.Index("index_ScaleQuestionStates_page_id", false, listOf("page_id"), listOf("ASC")))
       val _infoScaleQuestionStates: TableInfo = TableInfo("ScaleQuestionStates", _columnsScaleQuestionStates, _foreignKeysScaleQuestionStates, _indicesScaleQuestionStates)
       val _existingScaleQuestionStates: TableInfo = TableInfo.read(connection, "ScaleQuestionStates")
       if (!_infoScaleQuestionStates.equals(_existingScaleQuestionStates)) {
           return RoomOpenDelegate.ValidationResult(false,
               "ScaleQuestionStates(com.jalvivo.obvibex.datacourse.database.entities.ScaleQuestionStateEntity).\n Expected:\n" + _infoScaleQuestionStates + "\n Found:\n" + _existingScaleQuestionStates)
       }
        // Reached only when all seven tables match; room_master_table itself is not compared here.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
