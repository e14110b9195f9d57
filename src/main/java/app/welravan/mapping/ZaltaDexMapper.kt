/*
 * Converts coach progress data between layers: REST progress models become database update rows,
 * and stored info rows become UI progress objects that hold a ZaltaDex. Both functions keep the
 * input order and presize the result list to the input size. Gender is mapped through the
 * extension functions of ZaltaDexGenderMapper on each path.
 */
package app.welravan.mapping

import app.welravan.mapping.ZaltaDexGenderMapper.toDomain
import app.welravan.mapping.ZaltaDexGenderMapper.toEntity
import app.welravan.model.ZaltaDexInfoEntity
import app.welravan.model.ZaltaDexInfoEntityUpdate
import app.welravan.ui.ZaltaDex
import app.welravan.ui.ZaltaDexProgress
import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexDetailsModel
import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexProgressModel

object ZaltaDexMapper {

    /**
     * Only a coach of type ZaltaDexDetailsModel supplies tipsUrl and chatId; any other coach gets
     * an empty tipsUrl and a null chatId. For example, the list [details coach, other coach]
     * yields two rows in that order, and only the second row has empty tips and no chat. In both
     * branches, the avatarUrl column is filled from the coach's id.
     */
    fun toCoachProgressItems(coachProgressList: List<ZaltaDexProgressModel<*>>): ArrayList<ZaltaDexInfoEntityUpdate> {
        val coachProgressItems = ArrayList<ZaltaDexInfoEntityUpdate>(coachProgressList.size)
        coachProgressList.forEach { coachProgress ->
            val item = when (val coach = coachProgress.coach) {
                is ZaltaDexDetailsModel -> {
                    // run lets progressId and active resolve on the progress model, while coach
                    // keeps its smart cast to the details model.
                    coachProgress.run {
                        ZaltaDexInfoEntityUpdate(
                            progressId = progressId,
                            active = active,
                            uuid = coach.uuid,
                            name = coach.name,
                            avatarUrl = coach.id,
                            description = coach.description,
                            position = coach.position,
                            gender = coach.gender.toEntity(),
                            tipsUrl = coach.tips.url.orEmpty(),
                            chatId = coach.chatId,
                        )
                    }
                }
                else -> {
                    coachProgress.run {
                        ZaltaDexInfoEntityUpdate(
                            progressId = progressId,
                            active = active,
                            uuid = coach.uuid,
                            name = coach.name,
                            avatarUrl = coach.id,
                            description = coach.description,
                            position = coach.position,
                            gender = coach.gender.toEntity(),
                            tipsUrl = "",
                            chatId = null,
                        )
                    }
                }
            }
            coachProgressItems.add(item)
        }
        return coachProgressItems
    }

    /**
     * Builds one ZaltaDexProgress per stored row, in the same order; a null tipsUrl becomes
     * an empty video URL.
     */
    fun toPersonalCoaches(
        personalCoaches: List<ZaltaDexInfoEntity>,
    ): ArrayList<ZaltaDexProgress> {
        val coachesProgress = ArrayList<ZaltaDexProgress>(personalCoaches.size)
        // The ZaltaDex id comes from the stored uuid. requestedToChange is read only from the
        // stored row, because the update built in toCoachProgressItems passes no such value.
        personalCoaches.forEach { coachInfoEntity ->
            val coachProgress = ZaltaDexProgress(
                progressId = coachInfoEntity.progressId,
                active = coachInfoEntity.active,
                coach = ZaltaDex(
                    id = coachInfoEntity.uuid,
                    name = coachInfoEntity.name,
                    avatarUrl = coachInfoEntity.avatarUrl,
                    description = coachInfoEntity.description,
                    position = coachInfoEntity.position,
                    gender = coachInfoEntity.gender.toDomain(),
                    requestedToChange = coachInfoEntity.requestedToChange,
                    tipsUrl = coachInfoEntity.tipsUrl.orEmpty(),
                    chatId = coachInfoEntity.chatId,
                )
            )
            coachesProgress.add(coachProgress)
        }
        return coachesProgress
    }
}
