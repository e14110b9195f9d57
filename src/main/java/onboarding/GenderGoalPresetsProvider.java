/*
 * For value 0, builds one OnboardingDefaultParameters preset for each pair of Gender and MainGoal
 * entries. Each preset starts from the adult profile for its gender, adds the goal and then a
 * TargetWeight picked by the goal, and gets a name built by PairFormatter.concat from the gender
 * name, " with " and the goal name. Any other value returns ConversationReducer.b().
 */
package onboarding;

import app.livedata.PairFormatter;

import app.userprofile.model.ParametersContainer;
import app.userprofile.model.TargetWeight;

import com.jalvivo.obvibex.usercommon.models.Gender;
import com.jalvivo.obvibex.usercommon.models.MainGoal;

import io.intercom.android.sdk.m5.conversation.reducers.ConversationReducer;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class GenderGoalPresetsProvider implements Function0 {

    public final int value;

    public GenderGoalPresetsProvider(final int value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0: {
                Iterable genders = Gender.getEntries();
                ArrayList presets = new ArrayList<>();
                for (Gender gender : (Iterable<Gender>) genders) {
                    Iterable goals = MainGoal.getEntries();
                    // The list is presized to the goal count, or to 10 when the entries are not a
                    // Collection whose size is known.
                    int size = CollectionsKt.collectionSizeOrDefault(goals, 10);
                    ArrayList genderPresets = new ArrayList<>(size);
                    for (MainGoal goal : (Iterable<MainGoal>) goals) {
                        double weight;
                        // The weight depends only on the goal. For example, a LOSE_WEIGHT preset
                        // gets TargetWeight(60.0) for every gender, and any goal other than the
                        // two named here gets 75.0.
                        switch (goal) {
                            case GAIN_WEIGHT:
                                weight = 85.0;
                                break;
                            case LOSE_WEIGHT:
                                weight = 60.0;
                                break;
                            default:
                                weight = 75.0;
                                break;
                        }
                        Object defaults = OnboardingDefaultParameters.defaultsList$delegate;
                        String name = PairFormatter.concat(gender.name(), " with ", goal.name());
                        ParametersContainer profile = OnboardingProfiles.createAdultProfile(gender);
                        ParametersContainer empty = ParametersContainer.EMPTY;
                        // SetsKt.plus returns a new set, so the adult profile's parameters are
                        // left unchanged. Each step wraps the enlarged set in a new container
                        // through Builder.of, first with the goal and then with the weight.
                        Object[] goalParameters = SetsKt.plus(profile.parameters, goal).toArray(new Object[0]);
                        ParametersContainer withGoal = ParametersContainer.Builder.of(Arrays.copyOf(goalParameters, goalParameters.length));
                        Object[] weightParameters = SetsKt.plus(withGoal.parameters, new TargetWeight(weight)).toArray(new Object[0]);
                        ParametersContainer withWeight = ParametersContainer.Builder.of(Arrays.copyOf(weightParameters, weightParameters.length));
                        genderPresets.add(new OnboardingDefaultParameters(name, withWeight));
                    }
                    // Appending after the inner loop keeps presets grouped by gender in entry
                    // order. For example, 2 genders and 3 goals give 6 presets, with the first
                    // gender's 3 coming first.
                    CollectionsKt.addAll(presets, genderPresets);
                }
                return presets;
            }
            default:
                return ConversationReducer.b();
        }
    }
}
