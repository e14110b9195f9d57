package currentweight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

public final class LaunchCoroutineAction
        implements Function0
{
    public final m0_2 scope;
    public final CurrentWeightViewState viewModel;

    public LaunchCoroutineAction(m0_2 scope, CurrentWeightViewState viewModel)
    {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke()
    {
        // A new LaunchedBlock is built on every invoke and handed to g_2.c with scope, so repeated
        // invokes never share a block.
        CurrentWeightScreenKt.LaunchedBlock block = new CurrentWeightScreenKt.LaunchedBlock(viewModel, null);
        g_2.c(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
