package app.welravan.model

import com.jalvivo.obvibex.welravan.database.entities.ZaltaDexGenderEntity

/**
 * Unlike ZaltaDexInfoEntityUpdate, this has requestedToChange. chatId is the only nullable
 * field.
 */
data class ZaltaDexInfoEntity(
    val progressId: String,
    val active: Boolean,
    val uuid: String,
    val name: String,
    val avatarUrl: String,
    val description: String,
    val position: String,
    val gender: ZaltaDexGenderEntity,
    val requestedToChange: Boolean,
    val chatId: String?,
    val tipsUrl: String,
)
