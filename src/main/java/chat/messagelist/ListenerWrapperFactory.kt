package chat.messagelist

/** Creates a wrapper around the given listener provider. */
class ListenerWrapperFactory : (() -> Any?) -> CalorieGoalViewStateAction {
    /**
     * The provider is passed through without being called here.
     */
    override fun invoke(realListener: () -> Any?): CalorieGoalViewStateAction {
        return CalorieGoalViewStateAction(realListener)
    }
}
