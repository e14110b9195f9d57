package app.welravan.model

import com.jalvivo.obvibex.welravan.database.entities.ZaltaDexGenderEntity

/**
 * Same fields as ZaltaDexInfoEntity but without requestedToChange, so it holds no value for
 * that flag.
 */
data class ZaltaDexInfoEntityUpdate(
    val progressId: String,
    val active: Boolean,
    val uuid: String,
    val name: String,
    val avatarUrl: String,
    val description: String,
    val position: String,
    val gender: ZaltaDexGenderEntity,
    val chatId: String?,
    val tipsUrl: String,
)
