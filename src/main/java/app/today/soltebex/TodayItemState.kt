/*
 * Lists every state a today list row can take: loading placeholders, an empty state, a date
 * header, offline content and the card kinds under ContentItemState. All card kinds hold the same
 * props and canonical name pair, which can be read through the parent, while the subclass type
 * tells the cards apart.
 */
package app.today.soltebex

/**
 * Being sealed, it lets when expressions over it be exhaustive without else, and a new subclass
 * breaks them until it is handled.
 */
sealed class TodayItemState {

    data object LoadingStub : TodayItemState()
    /**
     * A plain class, not a data class, so == compares identity and two EmptyState instances are
     * never equal.
     */
    class EmptyState : TodayItemState()
    /**
     * Unlike LoadingStub, this placeholder keeps the TodayItemType it stands in for.
     */
    data class ExtendedLoadingStub(val type: TodayItemType) : TodayItemState()
    data class HeaderContent(val date: String) : TodayItemState()
    data class OfflineModeContent(val content: OfflineModeProps) : TodayItemState()
    /**
     * Each subclass overrides the open properties in its constructor, so they count in that
     * subclass's equals, hashCode and copy.
     */
    sealed class ContentItemState(open val content: SolteBexItemProps, open val canonicalName: String) : TodayItemState() {
        data class BriroRaContent(override val content: SolteBexItemProps, override val canonicalName: String) :
            ContentItemState(content, canonicalName)

        data class MealPlanContent(override val content: SolteBexItemProps, override val canonicalName: String) :
            ContentItemState(content, canonicalName)

        data class WebTagContent(override val content: SolteBexItemProps, override val canonicalName: String) :
            ContentItemState(content, canonicalName)

        data class FastingContent(override val content: SolteBexItemProps, override val canonicalName: String) :
            ContentItemState(content, canonicalName)

        data class CourseContent(override val content: SolteBexItemProps, override val canonicalName: String) :
            ContentItemState(content, canonicalName)

        /**
         * DalnoLorItemProvider builds this case when its gate check passes.
         */
        data class DalnoLorContent(
            override val content: SolteBexItemProps,
            override val canonicalName: String
        ) :
            ContentItemState(content, canonicalName)

        data class CbtContent(override val content: SolteBexItemProps, override val canonicalName: String) :
            ContentItemState(content, canonicalName)
        data class EvtaVikContent(override val content: SolteBexItemProps, override val canonicalName: String) :
            ContentItemState(content, canonicalName)
        data class WorkoutContent(override val content: SolteBexItemProps, override val canonicalName: String) :
            ContentItemState(content, canonicalName)
        data class WalkingContent(override val content: SolteBexItemProps, override val canonicalName: String) :
            ContentItemState(content, canonicalName)

        data class DiabetesTipsContent(override val content: SolteBexItemProps, override val canonicalName: String) :
            ContentItemState(content, canonicalName)

        data class UpdateMeasurementsContent(override val content: SolteBexItemProps, override val canonicalName: String) :
            ContentItemState(content, canonicalName)

        /** The recommended workout card (RecommendedWorkoutItemFunction builds it). */
        data class RecommendedWorkoutContent(override val content: SolteBexItemProps, override val canonicalName: String) :
            ContentItemState(content, canonicalName)

    }

}
