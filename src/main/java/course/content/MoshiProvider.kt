/*
 * Builds a Moshi for course content-builder DTOs. Objects are dispatched on their "type" field to
 * a content DTO class, and UnsupportedContentAdapter decodes any other type. It also adds the
 * course element factory and the LocalDate and OffsetDateTime adapters, and each get() builds a
 * new instance.
 */
package course.content

import com.jalvivo.obvibex.datacontentbuilder.dto.ButtonContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.ImageContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.ListContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.MarkdownTextContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.SpacerContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.TitleContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.VideoContentDto
import com.jalvivo.obvibex.networkcore.adapters.MoshiLongOffsetDateTimeAdapter
import com.jalvivo.obvibex.networkcore.adapters.MoshiStringLocalDateAdapter
import com.jalvivo.obvibex.networkcore.adapters.MoshiStringOffsetDateTimeAdapter
import com.squareup.moshi.Moshi
import app.cache.limit.ExpiryLimit
import dagger.internal.Factory
import jsonfactory.CourseElementDtoPolymorphicFactory
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class MoshiProvider : Factory<Moshi> {

    override fun get(): Moshi {
        val moshiBuilder = Moshi.Builder()

        // Labels are the snake_case values of "type"; for example, "bullet_list" decodes to
        // ListContentDto. A label not listed here is handed to the fallback adapter, which logs it
        // and returns a placeholder, so the rest of the content still parses.
        moshiBuilder.add(PolymorphicJsonAdapterFactory.of(ExpiryLimit::class.java, "type")
            .withSubtype(MarkdownTextContentDto::class.java, "markdown_text")
            .withSubtype(ButtonContentDto::class.java, "button")
            .withSubtype(ListContentDto::class.java, "bullet_list")
            .withSubtype(ImageContentDto::class.java, "image")
            .withSubtype(TitleContentDto::class.java, "title")
            .withSubtype(VideoContentDto::class.java, "video")
            .withSubtype(SpacerContentDto::class.java, "spacer")
            .withFallbackJsonAdapter(UnsupportedContentAdapter())
        )
        moshiBuilder.add(CourseElementDtoPolymorphicFactory())
        moshiBuilder.add(MoshiStringLocalDateAdapter())
        moshiBuilder.add(MoshiLongOffsetDateTimeAdapter())
        // Unlike BodyModelMoshiProvider, this builder also registers the String-based
        // OffsetDateTime adapter alongside the Long-based one.
        moshiBuilder.add(MoshiStringOffsetDateTimeAdapter())

        return moshiBuilder.build()
    }

    /**
     * This holds one shared provider, created on first access to the object.
     */
    object InstanceHolder {
        val instance = MoshiProvider()
    }

}
