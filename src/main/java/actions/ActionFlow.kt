package actions

/**
 * A callback carried in a view state. Two ActionFlows are equal when they depend on equal values,
 * so a view state rebuilt with a new callback instance for the same [dependsOn] compares equal and
 * does not redraw the screen.
 */
class ActionFlow<out T>(
    val dependsOn: Any? = null,
    val action: T,
) {
    /** The form whose callers name their action [actionCreator]; it depends on nothing. */
    constructor(actionCreator: T) : this(null, actionCreator)

    override fun equals(other: Any?): Boolean = other is ActionFlow<*> && other.dependsOn == dependsOn

    override fun hashCode(): Int = dependsOn?.hashCode() ?: 0

    override fun toString(): String = "ActionFlow(dependsOn=$dependsOn)"
}
