/*
 * Declares the Room database and its three DAO accessors, which a subclass supplies; each
 * property's type, not its name, decides which DAO it returns.
 */
package com.jalvivo.obvibex.datacourse.database

import androidx.room.RoomDatabase
import app.course.dao.CommentLikesDao
import app.course.dao.CourseDao
import app.course.dao.UserCommentDao

public abstract class CourseDatabase : RoomDatabase() {

    public abstract val pageStateDao: CourseDao
    public abstract val courseDao: CommentLikesDao
    public abstract val userCommentDao: UserCommentDao
}
