/*
 * Composable body that builds and shows the price and trial description for a SkuSelection. Its
 * Boolean argument picks one of two sources. When true, it uses the selected SKU's prices with a
 * try opening; when false, the alternative SKU's prices with a subscription-start opening. Whether
 * the plan is SkuSelection.Monthly, plus isYearly and isShortTrial, then pick the string resource
 * for each segment. The segments go into an AnnotatedString.Builder with the price highlighted.
 * The text is placed, centered and tagged, inside a full-size box node built directly on the
 * composer. Each branch sits in its own replace group, so start and end calls must stay paired.
 */
package app.purchase.trial;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.compose.ui.text.SpanStyle;

import app.ui.color.AppColors;
import com.jalvivo.workoutme.R;
import androidx.compose.ui.res.StringResources_androidKt;
import app.theme.LocaleTheme;
import app.health.util.Typography;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

public final class TrialPriceContent implements Function3 {
    /**
     * The plan offers selectedSku and alternativeSku. Each supplies a price and a weeklyPrice
     * string, which are used as format arguments.
     */
    public final SkuSelection plan;
    /**
     * In the Monthly branches isYearly picks month-based formats over 4-week ones. In the other
     * branches it is not read.
     */
    public final boolean isYearly;
    /**
     * isShortTrial picks the _new variant of each resource that has one. For example,
     * sale_screen_per_4_weeks_format becomes sale_screen_per_4_weeks_format_new.
     */
    public final boolean isShortTrial;

    public TrialPriceContent(SkuSelection plan, boolean isYearly, boolean isShortTrial) {
        this.plan = plan;
        this.isYearly = isYearly;
        this.isShortTrial = isShortTrial;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive as the Boolean, the composer, then the change flags. A null or
        // wrongly typed argument fails at these casts.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();


        // If flag bits 1 and 2 (mask 6) are both clear, composer.changed decides: it adds 4 when
        // the Boolean changed and 2 when it did not. For example, incoming 0 with an unchanged
        // value becomes 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(booleanValue) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4. The body is skipped only when these read 18 and the
        // composer is skipping. For example, incoming 16 with an unchanged Boolean becomes 18 and
        // may skip. If the Boolean changed, it becomes 20, and 20 & 19 = 16, so the body runs.
        if ((((intValue & 19) != 18) || !composer.getSkipping())) {
            final SkuSelection plan = this.plan;
            final boolean isYearly = this.isYearly;
            final boolean isShortTrial = this.isShortTrial;

            androidx.compose.ui.text.AnnotatedString text;
            // true takes prices from selectedSku and opens with a try text. false takes them from
            // alternativeSku and opens with a subscription-start text.
            if (booleanValue) {
                composer.startReplaceGroup(-1383603352);
                // days is fixed at 7 and is used only as the format argument of
                // sale_screen_try_days_count.
                int days = 7;
                String price = plan.selectedSku().price;
                String priceWeek = plan.selectedSku().weeklyPrice;

                composer.startReplaceGroup(264191059);

                // A new builder is made on each call. text comes from builder.toAnnotatedString() only after all
                // segments are appended.
                final androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder(0);
                // Example for Monthly with isYearly false and isShortTrial true:
                // sale_screen_try_7_day_new, a space, highlighted
                // sale_screen_per_4_weeks_format_new(price), a space,
                // sale_screen_per_weeks_format_new(priceWeek), a space,
                // sale_screen_cancel_anytime_new.
                if (plan instanceof SkuSelection.Monthly) {
                    composer.startReplaceGroup(-192564445);
                    // The yearly opening formats days. The other opening is fixed text, followed
                    // by a space.
                    if (isYearly) {
                        composer.startReplaceGroup(-192579914);

                        builder.append(StringResources_androidKt.stringResource(R.string.sale_screen_try_days_count, new Object[]{Integer.valueOf(days)}, composer, 0));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-192474018);

                        builder.append(StringResources_androidKt.stringResource(R.string.sale_screen_try_7_day_new, new Object[0], composer, 0));
                        builder.append(" ");
                        composer.endReplaceGroup();
                    }
                    composer.startReplaceGroup(-698940403);

                    // pushStyle returns an index, and pop(styleIndex) in finally closes this style
                    // even if a string lookup throws. So the highlight color covers only the price
                    // segment. Only the color is set in this SpanStyle.
                    int styleIndex = builder.pushStyle(new SpanStyle(((AppColors) composer.consume(LocaleTheme.colorsLocal)).getHighlightTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        if (isYearly) {
                            composer.startReplaceGroup(-1377081202);

                            builder.append(StringResources_androidKt.stringResource(R.string.sale_screen_per_mounth_format, new Object[]{price}, composer, 0));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1376821794);

                            int stringResId2 = isShortTrial ? R.string.sale_screen_per_4_weeks_format_new : R.string.sale_screen_per_4_weeks_format;
                            builder.append(StringResources_androidKt.stringResource(stringResId2, new Object[]{price}, composer, 0));
                            composer.endReplaceGroup();
                        }
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(styleIndex);
                    }
                    composer.endReplaceGroup();
                    // The spaces between segments are appended outside the styled span, so they
                    // are not highlighted.
                    builder.append(" ");

                    if (isYearly) {
                        composer.startReplaceGroup(-191439734);

                        builder.append(StringResources_androidKt.stringResource(R.string.sale_screen_per_mounth_week_format, new Object[]{priceWeek}, composer, 0));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-191313595);

                        int stringResId3 = isShortTrial ? R.string.sale_screen_per_weeks_format_new : R.string.sale_screen_per_weeks_format;
                        builder.append(StringResources_androidKt.stringResource(stringResId3, new Object[]{priceWeek}, composer, 0));
                        composer.endReplaceGroup();
                    }
                    builder.append(" ");

                    int stringResId4 = isShortTrial ? R.string.sale_screen_cancel_anytime_new : R.string.sale_screen_cancel_anytime;
                    builder.append(StringResources_androidKt.stringResource(stringResId4, new Object[0], composer, 0));

                    composer.endReplaceGroup();
                } else {

                    // A non-Monthly plan with the Boolean true uses the same 7-day opening as a
                    // yearly Monthly plan, then a highlighted
                    // sale_screen_per_week_format(priceWeek).
                    composer.startReplaceGroup(-190545198);

                    builder.append(StringResources_androidKt.stringResource(R.string.sale_screen_try_days_count, new Object[]{Integer.valueOf(days)}, composer, 0));

                    composer.startReplaceGroup(-698880784);
                    int styleIndex = builder.pushStyle(new SpanStyle(((AppColors) composer.consume(LocaleTheme.colorsLocal)).getHighlightTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        builder.append(StringResources_androidKt.stringResource(R.string.sale_screen_per_week_format, new Object[]{priceWeek}, composer, 0));
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(styleIndex);
                    }
                    composer.endReplaceGroup();
                    builder.append(" ");
                    int stringResId5 = isShortTrial ? R.string.sale_screen_cancel_anytime_new : R.string.sale_screen_cancel_anytime;
                    builder.append(StringResources_androidKt.stringResource(stringResId5, new Object[0], composer, 0));
                    builder.append(" ");
                    // Only this branch ends with sale_screen_allow_us, after a space that follows
                    // the cancel text.
                    builder.append(StringResources_androidKt.stringResource(R.string.sale_screen_allow_us, new Object[0], composer, 0));

                    composer.endReplaceGroup();
                }

                // toAnnotatedString runs before the two ends. Those ends close the builder's group
                // (264191059) and then the branch group (-1383603352), in that order.
                text = builder.toAnnotatedString();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1383398969);

                // The false branch reads both prices from alternativeSku instead of selectedSku.
                String price = plan.alternativeSku().price;
                String priceWeek = plan.alternativeSku().weeklyPrice;
                composer.startReplaceGroup(992287986);

                final androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder(0);

                // Both false-branch variants open with sale_screen_subscription_start (or its _new
                // form) and a space. The Monthly one then follows the same price, weekly-price and
                // cancel pattern as the true branch.
                if (plan instanceof SkuSelection.Monthly) {
                    composer.startReplaceGroup(-1454650234);

                    int stringResId6 = isShortTrial ? R.string.sale_screen_subscription_start_new : R.string.sale_screen_subscription_start;
                    builder.append(StringResources_androidKt.stringResource(stringResId6, new Object[0], composer, 0));
                    builder.append(" ");

                    composer.startReplaceGroup(1200012189);
                    int styleIndex = builder.pushStyle(new SpanStyle(((AppColors) composer.consume(LocaleTheme.colorsLocal)).getHighlightTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        if (isYearly) {
                            composer.startReplaceGroup(481847076);

                            builder.append(StringResources_androidKt.stringResource(R.string.sale_screen_per_mounth_format, new Object[]{price}, composer, 0));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(482106484);

                            int stringResId7 = isShortTrial ? R.string.sale_screen_per_4_weeks_format_new : R.string.sale_screen_per_4_weeks_format;
                            builder.append(StringResources_androidKt.stringResource(stringResId7, new Object[]{price}, composer, 0));
                            composer.endReplaceGroup();
                        }
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(styleIndex);
                    }
                    composer.endReplaceGroup();
                    builder.append(" ");

                    if (isYearly) {
                        composer.startReplaceGroup(-1453451526);

                        builder.append(StringResources_androidKt.stringResource(R.string.sale_screen_per_mounth_week_format, new Object[]{priceWeek}, composer, 0));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1453325387);

                        int stringResId8 = isShortTrial ? R.string.sale_screen_per_weeks_format_new : R.string.sale_screen_per_weeks_format;
                        builder.append(StringResources_androidKt.stringResource(stringResId8, new Object[]{priceWeek}, composer, 0));
                        composer.endReplaceGroup();
                    }
                    builder.append(" ");

                    int stringResId9 = isShortTrial ? R.string.sale_screen_cancel_anytime_new : R.string.sale_screen_cancel_anytime;
                    builder.append(StringResources_androidKt.stringResource(stringResId9, new Object[0], composer, 0));

                    composer.endReplaceGroup();
                } else {
                    // Example for non-Monthly with isShortTrial false:
                    // sale_screen_subscription_start, a space, highlighted
                    // sale_screen_per_week_format(priceWeek), a space, sale_screen_cancel_anytime.
                    // No sale_screen_allow_us is added here.
                    composer.startReplaceGroup(-1452552650);

                    int stringResId10 = isShortTrial ? R.string.sale_screen_subscription_start_new : R.string.sale_screen_subscription_start;
                    builder.append(StringResources_androidKt.stringResource(stringResId10, new Object[0], composer, 0));

                    builder.append(" ");
                    composer.startReplaceGroup(1200080414);
                    int styleIndex = builder.pushStyle(new SpanStyle(((AppColors) composer.consume(LocaleTheme.colorsLocal)).getHighlightTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        builder.append(StringResources_androidKt.stringResource(R.string.sale_screen_per_week_format, new Object[]{priceWeek}, composer, 0));
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(styleIndex);
                    }
                    composer.endReplaceGroup();
                    builder.append(" ");

                    int stringResId11 = isShortTrial ? R.string.sale_screen_cancel_anytime_new : R.string.sale_screen_cancel_anytime;
                    builder.append(StringResources_androidKt.stringResource(stringResId11, new Object[0], composer, 0));

                    composer.endReplaceGroup();
                }

                text = builder.toAnnotatedString();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }

            final Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.fillMaxSize(companion, 1.0f);

            // The box measure policy uses top-start alignment, and false means the box does not
            // pass its minimum constraints on to its children.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // The compound key hash is a long. Long.hashCode folds it into an int for the node.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifiers against this composer before the
            // node receives them.
            Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            LayoutNode$a constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When y() returns null, ComposablesKt.invalidApplier() runs, and if it returns, throw null ends the call
            // with a NullPointerException.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode must be matched by the endNode call below. While the composer is
            // inserting, a new node is created from constructor; otherwise the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The ComposeUiNode.Companion setters are applied in this order: measure policy,
            // composition locals, key hash, deactivated-node assertion, then the modifier.
            Updater.c(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.a(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.b(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.c(composer, composedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

            // The test tag lets UI tests find the description. The text fills the width and is
            // centered in the box through BoxScopeInstance.align.
            Modifier modifier2 = TestTagKt.testTag(companion, "trialPlanDescription");
            Modifier modifier3 = SizeKt.fillMaxWidth(modifier2, 1.0f);
            androidx.compose.ui.BiasAlignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
            Modifier modifier4 = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier3, alignment);

            // TextKt.c receives the built text and the modifier. It also gets the result of
            // r3.c0_2.b on 0.6f and the theme's primary text color, plus the theme's bodyMedium
            // typography.
            TextKt.c(text, modifier4, r3.c0_2.b(0.6f, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getPrimaryTextColor()), 0L, 0L, new a5.g_2(3), 0L, 0, false, 0, 0, null, null, ((Typography) composer.consume(LocaleTheme.typographyLocal)).bodyMedium, composer, 0, 0, 130552);
            composer.endNode();
        } else {
            // When the body is skipped, the whole group, including the box node, is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
