/*
 * A one-argument function holding two captured values and acting by selector: 0 passes left, right
 * and the SseResponse argument to a, and any other value inserts the entity held in right through
 * the DAO held in left.
 */
package com.sdk.nordevex.utils

import app.course.dao.UserCommentDaoImpl
import lesson.data.UserCommentEntity
import androidx.sqlite.SQLiteConnection
import kotlin.jvm.internal.m0_2

class e_2(
    @JvmField val selector: Int,
    @JvmField val left: Any?,
    @JvmField val right: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> a(
                left as m0_2,
                right as ((Any?) -> Unit),
                p1 as SseResponse
            )
            else -> {
                (left as UserCommentDaoImpl).userCommentInsertionAdapter.d(
                    p1 as SQLiteConnection,
                    right as UserCommentEntity
                )
                // The insert branch has no result of its own, so Unit is returned to satisfy the
                // Any? return type.
                Unit
            }
        }
    }
}
