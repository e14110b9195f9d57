/*
 * Creates ChallengePreviewViewModel instances for a challenge id and a preview source. Each create
 * call fetches the state machine, preview dependencies and UI effect dispatcher from the
 * PreviewProviders, so every view model gets whatever those providers return at that moment.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.preview;

import com.jalvivo.obvibex.domainchallengesnew.model.ChallengePreviewSource;

import app.chat.factory.GlobalStateMachine;
import app.factories3.UiEffectDispatcher;

import challenge.preview.PreviewDependencies;
import challenge.preview.PreviewProviders;

public final class ChallengePreviewFactory implements ChallengePreviewViewModel.Factory {
    public final PreviewProviders dependencies;

    public ChallengePreviewFactory(PreviewProviders dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ChallengePreviewViewModel create(int challengeId, ChallengePreviewSource source) {
        PreviewProviders dependencies = this.dependencies;
        GlobalStateMachine stateMachine = dependencies.stateMachineProvider.get();
        // Cast from the provider's result; any other type throws ClassCastException before the
        // view model is built.
        PreviewDependencies previewDependencies = (PreviewDependencies) dependencies.previewDependenciesProvider.get();
        UiEffectDispatcher uiEffectDispatcher = dependencies.uiEffectDispatcherProvider.get();
        return new ChallengePreviewViewModel(challengeId, source, stateMachine, previewDependencies, uiEffectDispatcher);
    }
}
