package course.lesson.pages;

import app.chat.factory.GlobalStateMachine;
import course.mapper.MapperFactory;
import dagger.internal.Provider;

public final class SourceHolder {

    public final Provider<GlobalStateMachine> source;
    public final MapperFactory mapper;

    /**
     * The b_2 argument goes into the Provider<GlobalStateMachine> field with no cast.
     */
    public SourceHolder(dagger.internal.b_2 source, MapperFactory mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
