package chat.pipeline

/**
 * Because every pair compares as equal, a stable sort keeps interceptors in their insertion order.
 */
public interface CompositeInterceptor : MessageInterceptor, ChannelInterceptor , EvreZaInterceptor, ReactionInterceptor,Comparable<CompositeInterceptor> {
    // All interceptors share the same priority, so any two compare as equal.
    override fun compareTo(other: CompositeInterceptor): Int = 1.compareTo(1)
}
