package currentweight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchCoroutineAction
        implements Function0
{
    public final CoroutineScope scope;
    public final CurrentWeightViewState viewModel;

    public LaunchCoroutineAction(CoroutineScope scope, CurrentWeightViewState viewModel)
    {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke()
    {
        // A new LaunchedBlock is built on every invoke and handed to BuildersKt.launch with scope, so repeated
        // invokes never share a block.
        CurrentWeightScreenKt.LaunchedBlock block = new CurrentWeightScreenKt.LaunchedBlock(viewModel, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
