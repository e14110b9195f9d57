package agreement

import app.chat.factory.GlobalState

public class IsAgreementLoaded : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        // True only while the state is Initial, before Loaded, Accept or AcceptNewVersion
        // replaces it.
        return (globalState.userState.versionedAgreementState is AgreementState.Initial)
    }
}
