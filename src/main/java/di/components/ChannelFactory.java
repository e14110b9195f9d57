/*
 * Exposes the component's gRPC Channel as a ValueProvider; each get reads channelProvider, which
 * ServiceComponent builds from ChapterHost, and returns it after CaloriesRepository.checkNotNull2.
 */
package di.components;

import io.grpc.Channel;

import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

public final class ChannelFactory implements ValueProvider {
    public final ServiceComponent component;

    public ChannelFactory(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Channel channel = this.component.channelProvider.get();
        CaloriesRepository.checkNotNull2(channel);
        return channel;
    }
}
