/*
 * Static helpers for date-time parse errors, logging and type attributes, plus a service factory.
 * expectChar and throwUnexpectedChar raise DateTimeParseException carrying the input and the
 * failing offset. logAtPriority forwards to android Log by a numeric level. toUsageOptions builds
 * JavaTypeAttributes with some arguments left at their defaults. create wraps the ModelHolder
 * taken from a service locator in a ModelRegistry.ModelEntry.
 */
package app.time.parsing

import android.util.Log
import com.ethlo.time.Field
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import java.time.format.DateTimeParseException
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import models.ModelHolder
import app.remotemodel.ModelRegistry
import services.ServiceFactory
import services.ServiceLocator

class ParsingHelpers : ServiceFactory {
	companion object {
		@JvmStatic
		fun expectChar(field: Field, parseCharacters: String, pos: Int, expected: Char) {
			// Running past the end of the input is reported as a missing field rather than as a
			// wrong character.
			if (pos >= parseCharacters.length) {
				throw DateTimeParseException("Unexpected end of input, missing field " + field.name + ": " + parseCharacters, parseCharacters, pos)
			}
			if (parseCharacters[pos] != expected) {
				// The message shows pos + 1, a one-based position, while the exception keeps the
				// zero-based pos as its error index.
				throw DateTimeParseException(String.format("Expected character %s at position %d, found %s: %s", expected, pos + 1, parseCharacters[pos], parseCharacters), parseCharacters, pos)
			}
		}

		// Priorities 1..6 map to verbose, debug, info, warn, error and wtf; anything else is ignored
		@JvmStatic
		fun logAtPriority(priority: Int, tag: String?, message: String?) {
			when (priority) {
				1 -> Log.v(tag, message)
				2 -> Log.d(tag, message)
				3 -> Log.i(tag, message)
				4 -> Log.w(tag, message)
				5 -> Log.e(tag, message)
				6 -> Log.wtf(tag, message)
			}
		}

		@JvmStatic
		fun throwUnexpectedChar(pos: Int, parseCharacters: String, vararg expected: Char) {
			// This always throws. pos must lie within the input, since reading the found character
			// at or past its end throws StringIndexOutOfBoundsException instead.
			throw DateTimeParseException(String.format("Expected character %s at position %d, found %s: %s", java.util.Arrays.toString(expected), pos + 1, parseCharacters[pos], parseCharacters), parseCharacters, pos)
		}

		// Bits of defaultsMask mark the arguments that are left at their defaults
		@JvmStatic
		fun toUsageOptions(usage: TypeUsage, flag: Boolean, typeParameter: TypeParameterDescriptor?, defaultsMask: Int): JavaTypeAttributes {
			val first = if ((defaultsMask and 1) != 0) false else flag
			val second = (defaultsMask and 2) == 0
			var bound = typeParameter
			if ((defaultsMask and 4) != 0) {
				bound = null
			}
			val visited = if (bound != null) setOf(bound) else null
			// With defaultsMask 5, first is false, second is true and the bound is dropped, so
			// visited is null. Note that second is passed before first.
			return JavaTypeAttributes(usage, JavaTypeFlexibility.INFLEXIBLE, second, first, visited, null)
		}
	}

	override fun create(serviceLocator: ServiceLocator): Any {
		return ModelRegistry.ModelEntry(serviceLocator.get(ModelHolder::class.java))
	}
}
