/*
 * Builds a Moshi that decodes course page body elements, routing each JSON object to a BodyModel
 * subclass by its "__typename" field. It also registers the course element DTO factory and date
 * adapters. Each get() call builds a new Moshi; InstanceHolder keeps one shared provider.
 */
package course.content

import com.jalvivo.obvibex.datacourse.models.pagescontent.BodyModel
import com.jalvivo.obvibex.networkcore.adapters.MoshiLongOffsetDateTimeAdapter
import com.jalvivo.obvibex.networkcore.adapters.MoshiStringLocalDateAdapter
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import jsonfactory.CourseElementDtoPolymorphicFactory
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class BodyModelMoshiProvider : Factory<Moshi> {

    override fun get(): Moshi {
        val moshiBuilder = Moshi.Builder()

        // Labels must match the "__typename" string exactly; note that MarkupText is registered
        // under the label "MarkdownText". A label not in this list decodes to
        // BodyModel.Unsupported instead of failing.
        moshiBuilder.add(
            PolymorphicJsonAdapterFactory.of(BodyModel::class.java, "__typename")
                .withSubtype(BodyModel.Separator::class.java, "Separator")
                .withSubtype(BodyModel.Spacing::class.java, "Spacing")
                .withSubtype(BodyModel.Button::class.java, "Button")
                .withSubtype(BodyModel.Image::class.java, "Image")
                .withSubtype(BodyModel.Video::class.java, "Video")
                .withSubtype(BodyModel.MarkupText::class.java, "MarkdownText")
                .withSubtype(BodyModel.ScaleQuestion::class.java, "ScaleQuestion")
                .withSubtype(BodyModel.Quote::class.java, "Quote")
                .withSubtype(BodyModel.Question::class.java, "Question")
                .withSubtype(BodyModel.BulletList::class.java, "BulletList")
                .withSubtype(BodyModel.Checklist::class.java, "Checklist")
                .withSubtype(BodyModel.SelectableList::class.java, "SelectableList")
                .withSubtype(BodyModel.Comments::class.java, "Comments")
                .withSubtype(BodyModel.CalorieTracker::class.java, "CalorieTracker")
                .withSubtype(BodyModel.TrainingCollectionCard::class.java, "TrainingCollectionCard")
                .withSubtype(BodyModel.MealPlan::class.java, "MealPlan")
                .withSubtype(BodyModel.Resources::class.java, "Resources")
                .withDefaultValue(BodyModel.Unsupported)
        )

        // Moshi consults added factories in the order they were added, so these come after the
        // BodyModel factory for any type both could handle.
        moshiBuilder.add(CourseElementDtoPolymorphicFactory())
        moshiBuilder.add(MoshiStringLocalDateAdapter())
        moshiBuilder.add(MoshiLongOffsetDateTimeAdapter())

        return moshiBuilder.build()
    }

    /**
     * The object is initialised on first access and holds a single provider, but each get() on it
     * still builds a fresh Moshi.
     */
    object InstanceHolder {
        val instance = BodyModelMoshiProvider()
    }

}
