package agreement

import app.miberio.dsl.InStateBuilderBlock

public class AgreementStateUpdater(public val source: AgreementReduxMiddleware) : (InStateBuilderBlock) -> Unit {

    override fun invoke(builder: InStateBuilderBlock) {
        // Registers one VersionCheckStep that shares the middleware passed in.
        builder.unordered(
            VersionCheckStep(source)
        )
    }

}
