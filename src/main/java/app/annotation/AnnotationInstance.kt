/*
 * Represents an annotation as a class name plus named arguments, compared by value and rendered
 * like @Name(key = value, ...).
 */
package app.annotation

class AnnotationInstance(val className: String, val arguments: Map<String, CaloriesRepository>) {

    override fun equals(other: Any?): Boolean =
        this === other ||
        other is AnnotationInstance &&
            className == other.className &&
            arguments == other.arguments

    /**
     * Hashes the same two fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int =
        className.hashCode() * 31 + arguments.hashCode()

    override  fun toString(): String =
        "@" + className + "(" +
            arguments.toList().joinToString(transform = { (key, value) -> "$key = $value" }) +
        ")"
}
