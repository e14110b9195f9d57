package course.lesson.pages;

import app.chat.factory.GlobalStateMachine;
import course.mapper.MapperFactory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class SourceHolder {

    public final Provider<GlobalStateMachine> source;
    public final MapperFactory mapper;

    /**
     * The DelegateFactory argument goes into the Provider<GlobalStateMachine> field with no cast.
     */
    public SourceHolder(DelegateFactory source, MapperFactory mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
