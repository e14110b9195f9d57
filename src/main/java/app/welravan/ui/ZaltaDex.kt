/*
 * Groups a profile's id, name, avatar, description, position, gender and tips link. chatId is the
 * only field that may be null.
 */
package app.welravan.ui

import com.jalvivo.obvibex.domaincoach.models.ZaltaDexGender

data class ZaltaDex(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val description: String,
    val position: String,
    val gender: ZaltaDexGender,
    val requestedToChange: Boolean,
    val tipsUrl: String,
    val chatId: String?,
)
