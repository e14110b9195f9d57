package app.course.db

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import com.jalvivo.obvibex.datacourse.database.CourseDatabase_Impl
import gc.n_2
import kotlin.collections.t_2

class CourseDatabaseOpenDelegate(database: CourseDatabase_Impl) : RoomOpenDelegate(
    8,
    "aab7674dff4e25461cba3c1ff0cc9b05",
    "b70670353fe8fc844f6216dc53603417",
) {

    private val db: CourseDatabase_Impl = database

    // Creates all tables and indices of the schema
    override fun a(connection: SQLiteConnection) {
        // PageStates names LessonStates before that table exists. SQLite checks foreign keys only
        // on writes, so this creation order works.
        kc.a_2.a(
            connection,
            "CREATE TABLE IF NOT EXISTS `PageStates` (`page_id` TEXT NOT NULL, `lesson_id` TEXT NOT NULL, `is_finished` INTEGER NOT NULL, PRIMARY KEY(`page_id`), FOREIGN KEY(`lesson_id`) REFERENCES `LessonStates`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        kc.a_2.a(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_PageStates_lesson_id` ON `PageStates` (`lesson_id`)",
        )
        kc.a_2.a(
            connection,
            "CREATE TABLE IF NOT EXISTS `LessonStates` (`id` TEXT NOT NULL, `course_id` TEXT NOT NULL, `finished_date` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`course_id`) REFERENCES `Courses`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        kc.a_2.a(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_LessonStates_course_id` ON `LessonStates` (`course_id`)",
        )
        kc.a_2.a(
            connection,
            "CREATE TABLE IF NOT EXISTS `Courses` (`id` TEXT NOT NULL, `started_date` TEXT, `is_page_viewed` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
        // CommentLikes and UserComments have no foreign keys, so deleting a lesson or course
        // leaves their rows in place.
        kc.a_2.a(
            connection,
            "CREATE TABLE IF NOT EXISTS `CommentLikes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lesson_id` TEXT NOT NULL, `comment_id` TEXT NOT NULL)",
        )
        kc.a_2.a(
            connection,
            "CREATE TABLE IF NOT EXISTS `UserComments` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `lesson_id` TEXT NOT NULL, `date_time` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        // The key is (list_id, selected_item_id), so one list can hold several selected items,
        // each at most once.
        kc.a_2.a(
            connection,
            "CREATE TABLE IF NOT EXISTS `SelectionStates` (`list_id` TEXT NOT NULL, `selected_item_id` TEXT NOT NULL, `page_id` TEXT NOT NULL, PRIMARY KEY(`list_id`, `selected_item_id`), FOREIGN KEY(`page_id`) REFERENCES `PageStates`(`page_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        kc.a_2.a(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_SelectionStates_list_id` ON `SelectionStates` (`list_id`)",
        )
        kc.a_2.a(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_SelectionStates_selected_item_id` ON `SelectionStates` (`selected_item_id`)",
        )
        kc.a_2.a(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_SelectionStates_page_id` ON `SelectionStates` (`page_id`)",
        )
        // The key is (id, page_id), so the same question id can keep a separate scale value on
        // each page.
        kc.a_2.a(
            connection,
            "CREATE TABLE IF NOT EXISTS `ScaleQuestionStates` (`id` TEXT NOT NULL, `page_id` TEXT NOT NULL, `selected_scale` INTEGER NOT NULL, PRIMARY KEY(`id`, `page_id`), FOREIGN KEY(`page_id`) REFERENCES `PageStates`(`page_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        kc.a_2.a(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_ScaleQuestionStates_id` ON `ScaleQuestionStates` (`id`)",
        )
        kc.a_2.a(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_ScaleQuestionStates_page_id` ON `ScaleQuestionStates` (`page_id`)",
        )
        // Row 42 holds the identity string. It must equal the first string passed to the
        // constructor.
        kc.a_2.a(
            connection,
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        )
        kc.a_2.a(
            connection,
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aab7674dff4e25461cba3c1ff0cc9b05')"
        )
    }

    // Drops all tables of the schema
    override fun b(connection: SQLiteConnection) {
        // IF EXISTS lets each drop succeed when the table is absent. room_master_table is not
        // dropped here.
        kc.a_2.a(connection, "DROP TABLE IF EXISTS `PageStates`")
        kc.a_2.a(connection, "DROP TABLE IF EXISTS `LessonStates`")
        kc.a_2.a(connection, "DROP TABLE IF EXISTS `Courses`")
        kc.a_2.a(connection, "DROP TABLE IF EXISTS `CommentLikes`")
        kc.a_2.a(connection, "DROP TABLE IF EXISTS `UserComments`")
        kc.a_2.a(connection, "DROP TABLE IF EXISTS `SelectionStates`")
        kc.a_2.a(connection, "DROP TABLE IF EXISTS `ScaleQuestionStates`")
    }

    override fun c(connection: SQLiteConnection) {
    }

    // Enables foreign keys and sets up the invalidation tracker on open
    override fun d(connection: SQLiteConnection) {
        // SQLite keeps foreign_keys off by default and per connection, so it is set on every open.
        // Without it, no ON DELETE CASCADE clause fires.
        kc.a_2.a(connection, "PRAGMA foreign_keys = ON")
        db.v(connection)
    }

    override fun e(connection: SQLiteConnection) {
    }

    override fun f(connection: SQLiteConnection) {
        gc.b_2.a(connection)
    }

    // Compares the expected schema of each table with the one found in the database
    override fun g(
        connection: SQLiteConnection
    ): RoomOpenDelegate.ValidationResult {
        // Each table's expected columns, foreign keys and indices must mirror its CREATE statement
        // above. Changing one without the other makes the comparison fail.
        val _columnsPageStates: MutableMap<String, n_2.a_2> = LinkedHashMap()
        _columnsPageStates.put("page_id", n_2.a_2(1, 1, "page_id", "TEXT", null, true))
        _columnsPageStates.put("lesson_id", n_2.a_2(0, 1, "lesson_id", "TEXT", null, true))
        _columnsPageStates.put("is_finished", n_2.a_2(0, 1, "is_finished", "INTEGER", null, true))
        val _foreignKeysPageStates: MutableSet<n_2.c_2> = LinkedHashSet()
        // The arguments follow the SQL clause: parent table, then ON DELETE CASCADE, ON UPDATE NO
        // ACTION, the child column and the parent column.
        _foreignKeysPageStates.add(n_2.c_2("LessonStates", "CASCADE", "NO ACTION", t_2.c("lesson_id"), t_2.c("id")))
        val _indicesPageStates: MutableSet<n_2.d_2> = LinkedHashSet()
        _indicesPageStates.add(n_2.d_2("index_PageStates_lesson_id", false, t_2.c("lesson_id"), t_2.c("ASC")))
        val _infoPageStates: n_2 = n_2("PageStates", _columnsPageStates, _foreignKeysPageStates, _indicesPageStates)
        val _existingPageStates: n_2 = n_2.b_2.a(connection, "PageStates")
        // The check stops at the first table that differs, so later tables go unchecked. The
        // message shows the expected and found descriptions.
        if (!_infoPageStates.equals(_existingPageStates)) {
            return RoomOpenDelegate.ValidationResult(false,
                android.support.v4.media.session.a_2.a("PageStates(com.jalvivo.obvibex.datacourse.database.entities.PageStateEntity).\n Expected:\n",
                    _infoPageStates, "\n Found:\n", _existingPageStates))
        }
        val _columnsLessonStates: MutableMap<String, n_2.a_2> = LinkedHashMap()
        _columnsLessonStates.put("id", n_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsLessonStates.put("course_id", n_2.a_2(0, 1, "course_id", "TEXT", null, true))
        // The false here matches finished_date being declared without NOT NULL.
        _columnsLessonStates.put("finished_date", n_2.a_2(0, 1, "finished_date", "TEXT", null, false))
        val _foreignKeysLessonStates: MutableSet<n_2.c_2> = LinkedHashSet()
        _foreignKeysLessonStates.add(n_2.c_2("Courses", "CASCADE", "NO ACTION", t_2.c("course_id"), t_2.c("id")))
        val _indicesLessonStates: MutableSet<n_2.d_2> = LinkedHashSet()
        _indicesLessonStates.add(n_2.d_2("index_LessonStates_course_id", false, t_2.c("course_id"), t_2.c("ASC")))
        val _infoLessonStates: n_2 = n_2("LessonStates", _columnsLessonStates, _foreignKeysLessonStates, _indicesLessonStates)
        val _existingLessonStates: n_2 = n_2.b_2.a(connection, "LessonStates")
        if (!_infoLessonStates.equals(_existingLessonStates)) {
            return RoomOpenDelegate.ValidationResult(false,
                android.support.v4.media.session.a_2.a("LessonStates(com.jalvivo.obvibex.datacourse.database.entities.LessonBookmarkStateEntity).\n Expected:\n",
                    _infoLessonStates, "\n Found:\n", _existingLessonStates))
        }
        val _columnsCourses: MutableMap<String, n_2.a_2> = LinkedHashMap()
        _columnsCourses.put("id", n_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsCourses.put("started_date", n_2.a_2(0, 1, "started_date", "TEXT", null, false))
        _columnsCourses.put("is_page_viewed", n_2.a_2(0, 1, "is_page_viewed", "INTEGER", null, true))
        val _foreignKeysCourses: MutableSet<n_2.c_2> = LinkedHashSet()
        // Courses declares no foreign keys and no indices, so both sets stay empty. The existing
        // table must have none either.
        val _indicesCourses: MutableSet<n_2.d_2> = LinkedHashSet()
        val _infoCourses: n_2 = n_2("Courses", _columnsCourses, _foreignKeysCourses, _indicesCourses)
        val _existingCourses: n_2 = n_2.b_2.a(connection, "Courses")
        if (!_infoCourses.equals(_existingCourses)) {
            return RoomOpenDelegate.ValidationResult(false,
                android.support.v4.media.session.a_2.a("Courses(com.jalvivo.obvibex.datacourse.database.entities.CourseEntity).\n Expected:\n",
                    _infoCourses, "\n Found:\n", _existingCourses))
        }
        val _columnsCommentLikes: MutableMap<String, n_2.a_2> = LinkedHashMap()
        // The INTEGER id matches the AUTOINCREMENT key. The two TEXT ids in this table are plain
        // columns without an index.
        _columnsCommentLikes.put("id", n_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsCommentLikes.put("lesson_id", n_2.a_2(0, 1, "lesson_id", "TEXT", null, true))
        _columnsCommentLikes.put("comment_id", n_2.a_2(0, 1, "comment_id", "TEXT", null, true))
        val _foreignKeysCommentLikes: MutableSet<n_2.c_2> = LinkedHashSet()
        val _indicesCommentLikes: MutableSet<n_2.d_2> = LinkedHashSet()
        val _infoCommentLikes: n_2 = n_2("CommentLikes", _columnsCommentLikes, _foreignKeysCommentLikes, _indicesCommentLikes)
        val _existingCommentLikes: n_2 = n_2.b_2.a(connection, "CommentLikes")
        if (!_infoCommentLikes.equals(_existingCommentLikes)) {
            return RoomOpenDelegate.ValidationResult(false,
                android.support.v4.media.session.a_2.a("CommentLikes(com.jalvivo.obvibex.datacourse.database.entities.CommentLikeEntity).\n Expected:\n",
                    _infoCommentLikes, "\n Found:\n", _existingCommentLikes))
        }
        val _columnsUserComments: MutableMap<String, n_2.a_2> = LinkedHashMap()
        _columnsUserComments.put("id", n_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsUserComments.put("user_id", n_2.a_2(0, 1, "user_id", "TEXT", null, true))
        _columnsUserComments.put("lesson_id", n_2.a_2(0, 1, "lesson_id", "TEXT", null, true))
        _columnsUserComments.put("date_time", n_2.a_2(0, 1, "date_time", "TEXT", null, true))
        val _foreignKeysUserComments: MutableSet<n_2.c_2> = LinkedHashSet()
        val _indicesUserComments: MutableSet<n_2.d_2> = LinkedHashSet()
        val _infoUserComments: n_2 = n_2("UserComments", _columnsUserComments, _foreignKeysUserComments, _indicesUserComments)
        val _existingUserComments: n_2 = n_2.b_2.a(connection, "UserComments")
        if (!_infoUserComments.equals(_existingUserComments)) {
            return RoomOpenDelegate.ValidationResult(false,
                android.support.v4.media.session.a_2.a("UserComments(com.jalvivo.obvibex.datacourse.database.entities.UserCommentEntity).\n Expected:\n",
                    _infoUserComments, "\n Found:\n", _existingUserComments))
        }
        // The leading numbers follow each column's place in PRIMARY KEY(list_id,
        // selected_item_id): 1, 2, and 0 for page_id.
        val _columnsSelectionStates: MutableMap<String, n_2.a_2> = LinkedHashMap()
        _columnsSelectionStates.put("list_id", n_2.a_2(1, 1, "list_id", "TEXT", null, true))
        _columnsSelectionStates.put("selected_item_id", n_2.a_2(2, 1, "selected_item_id", "TEXT", null, true))
        _columnsSelectionStates.put("page_id", n_2.a_2(0, 1, "page_id", "TEXT", null, true))
        val _foreignKeysSelectionStates: MutableSet<n_2.c_2> = LinkedHashSet()
        _foreignKeysSelectionStates.add(n_2.c_2("PageStates", "CASCADE", "NO ACTION", t_2.c("page_id"), t_2.c("page_id")))
        val _indicesSelectionStates: MutableSet<n_2.d_2> = LinkedHashSet()
        _indicesSelectionStates.add(n_2.d_2("index_SelectionStates_list_id", false, t_2.c("list_id"), t_2.c("ASC")))
        _indicesSelectionStates.add(n_2.d_2("index_SelectionStates_selected_item_id", false, t_2.c("selected_item_id"), t_2.c("ASC")))
        _indicesSelectionStates.add(n_2.d_2("index_SelectionStates_page_id", false, t_2.c("page_id"), t_2.c("ASC")))
        val _infoSelectionStates: n_2 = n_2("SelectionStates", _columnsSelectionStates, _foreignKeysSelectionStates, _indicesSelectionStates)
        val _existingSelectionStates: n_2 = n_2.b_2.a(connection, "SelectionStates")
        if (!_infoSelectionStates.equals(_existingSelectionStates)) {
           return RoomOpenDelegate.ValidationResult(false,
               android.support.v4.media.session.a_2.a("SelectionStates(com.jalvivo.obvibex.datacourse.database.entities.SelectionStateEntity).\n Expected:\n",
                   _infoSelectionStates, "\n Found:\n", _existingSelectionStates))
       }
       val _columnsScaleQuestionStates: MutableMap<String, n_2.a_2> = LinkedHashMap()
       _columnsScaleQuestionStates.put("id", n_2.a_2(1, 1, "id", "TEXT", null, true))
       _columnsScaleQuestionStates.put("page_id", n_2.a_2(2, 1, "page_id", "TEXT", null, true))
       _columnsScaleQuestionStates.put("selected_scale", n_2.a_2(0, 1, "selected_scale", "INTEGER", null, true))
       val _foreignKeysScaleQuestionStates: MutableSet<n_2.c_2> = LinkedHashSet()
       _foreignKeysScaleQuestionStates.add(n_2.c_2("PageStates", "CASCADE", "NO ACTION", t_2.c("page_id"), t_2.c("page_id")))
       val _indicesScaleQuestionStates: MutableSet<n_2.d_2> = LinkedHashSet()
       // A separate index on id is expected even though id already leads the composite key. It
       // must still be present to match.
       _indicesScaleQuestionStates.add(n_2.d_2("index_ScaleQuestionStates_id", false, t_2.c("id"), t_2.c("ASC")))
       _indicesScaleQuestionStates.add(n_2.d_2("index_ScaleQuestionStates_page_id", false, t_2.c("page_id"), t_2.c("ASC")))
       val _infoScaleQuestionStates: n_2 = n_2("ScaleQuestionStates", _columnsScaleQuestionStates, _foreignKeysScaleQuestionStates, _indicesScaleQuestionStates)
       val _existingScaleQuestionStates: n_2 = n_2.b_2.a(connection, "ScaleQuestionStates")
       if (!_infoScaleQuestionStates.equals(_existingScaleQuestionStates)) {
           return RoomOpenDelegate.ValidationResult(false,
               android.support.v4.media.session.a_2.a("ScaleQuestionStates(com.jalvivo.obvibex.datacourse.database.entities.ScaleQuestionStateEntity).\n Expected:\n",
                   _infoScaleQuestionStates, "\n Found:\n", _existingScaleQuestionStates))
       }
        // Reached only when all seven tables match their expected descriptions.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
