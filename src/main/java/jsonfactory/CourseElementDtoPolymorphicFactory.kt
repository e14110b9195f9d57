package jsonfactory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The course Moshi's factory for course element DTOs. The element DTOs it could serve are plain
 * classes with generated adapters, so it answers no adapter of its own and Moshi goes on to those.
 */
class CourseElementDtoPolymorphicFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? = null
}
