/*
 * Bundles the widgets of a settings screen so callers reach each one through a named field rather
 * than a lookup. A caller builds the object once, passing every view in the fixed order the
 * constructor declares. The constructor copies each argument into the matching final field, and
 * getRoot hands back the ScrollView so the screen can be attached. The references never change
 * after construction, but the views they point at stay mutable and are shared with whoever created
 * them.
 */
package ui2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one final reference per view of a settings form, rooted at a ScrollView. It only stores
 * what it is given and never looks views up or checks them. Its one job toward ViewBinding is handing
 * back the root.
 */
public final class SettingsFormBinding implements ViewBinding {

  /**
   * Root of the form and the only field that the ViewBinding contract itself reads, through
   * getRoot; every other field is reached directly by callers.
   */
  @NonNull public final ScrollView rootView;

  /**
   * First of six AppCompatEditText fields; the plain EditText further down is a separate field of
   * a different type and is not counted in this sequence.
   */
  @NonNull public final AppCompatEditText firstEditText;

  @NonNull public final AppCompatEditText secondEditText;

  @NonNull public final AppCompatEditText thirdEditText;

  @NonNull public final AppCompatEditText fourthEditText;

  @NonNull public final AppCompatEditText fifthEditText;

  @NonNull public final AppCompatEditText sixthEditText;

  @NonNull public final LinearLayout linearLayout;

  @NonNull public final SeekBar seekBar;

  /**
   * First of ten Spinner fields, firstSpinner through tenthSpinner, which fill ten consecutive
   * constructor parameters, so their argument order decides which spinner lands in which field.
   */
  @NonNull public final Spinner firstSpinner;

  @NonNull public final Spinner secondSpinner;

  @NonNull public final Spinner thirdSpinner;

  @NonNull public final Spinner fourthSpinner;

  @NonNull public final Spinner fifthSpinner;

  @NonNull public final Spinner sixthSpinner;

  @NonNull public final Spinner seventhSpinner;

  @NonNull public final Spinner eighthSpinner;

  @NonNull public final Spinner ninthSpinner;

  @NonNull public final Spinner tenthSpinner;

  /**
   * First of four SwitchCompat fields; they sit between groups of text views rather than together,
   * and the constructor keeps that same interleaved order.
   */
  @NonNull public final SwitchCompat firstSwitch;

  @NonNull public final Toolbar toolbar;

  /**
   * First of thirty-two AppCompatTextView fields; the ordinal in each name counts only text views,
   * so the switches and the AutoCompleteTextView placed between them do not shift the numbering.
   */
  @NonNull public final AppCompatTextView firstTextView;

  @NonNull public final AppCompatTextView secondTextView;

  @NonNull public final AppCompatTextView thirdTextView;

  @NonNull public final AppCompatTextView fourthTextView;

  @NonNull public final AppCompatTextView fifthTextView;

  @NonNull public final AppCompatTextView sixthTextView;

  @NonNull public final AppCompatTextView seventhTextView;

  @NonNull public final AppCompatTextView eighthTextView;

  @NonNull public final AppCompatTextView ninthTextView;

  @NonNull public final AppCompatTextView tenthTextView;

  @NonNull public final AppCompatTextView eleventhTextView;

  @NonNull public final AppCompatTextView twelfthTextView;

  @NonNull public final AppCompatTextView thirteenthTextView;

  @NonNull public final AppCompatTextView fourteenthTextView;

  @NonNull public final AppCompatTextView fifteenthTextView;

  @NonNull public final AppCompatTextView sixteenthTextView;

  @NonNull public final AppCompatTextView seventeenthTextView;

  @NonNull public final AppCompatTextView eighteenthTextView;

  /**
   * Second switch, placed between eighteenthTextView and nineteenthTextView both here and in the
   * constructor's parameter list.
   */
  @NonNull public final SwitchCompat secondSwitch;

  @NonNull public final AppCompatTextView nineteenthTextView;

  @NonNull public final AppCompatTextView twentiethTextView;

  @NonNull public final AppCompatTextView twentyFirstTextView;

  @NonNull public final AppCompatTextView twentySecondTextView;

  /**
   * The only AutoCompleteTextView, typed separately from the AppCompatTextView sequence, so it
   * cannot be passed where one of those text views is expected.
   */
  @NonNull public final AutoCompleteTextView autoCompleteTextView;

  @NonNull public final AppCompatTextView twentyThirdTextView;

  @NonNull public final AppCompatTextView twentyFourthTextView;

  @NonNull public final AppCompatTextView twentyFifthTextView;

  @NonNull public final AppCompatTextView twentySixthTextView;

  @NonNull public final AppCompatTextView twentySeventhTextView;

  @NonNull public final AppCompatTextView twentyEighthTextView;

  @NonNull public final SwitchCompat thirdSwitch;

  @NonNull public final AppCompatTextView twentyNinthTextView;

  @NonNull public final AppCompatTextView thirtiethTextView;

  @NonNull public final AppCompatTextView thirtyFirstTextView;

  @NonNull public final SwitchCompat fourthSwitch;

  /**
   * Plain EditText, kept apart from the six AppCompatEditText fields; code that treats all edit
   * fields alike has to include this one separately.
   */
  @NonNull public final EditText editText;

  @NonNull public final AppCompatTextView thirtySecondTextView;

  public SettingsFormBinding(@NonNull ScrollView rootView, @NonNull AppCompatEditText firstEditText,
      @NonNull AppCompatEditText secondEditText, @NonNull AppCompatEditText thirdEditText,
      @NonNull AppCompatEditText fourthEditText, @NonNull AppCompatEditText fifthEditText,
      @NonNull AppCompatEditText sixthEditText, @NonNull LinearLayout linearLayout,
      @NonNull SeekBar seekBar, @NonNull Spinner firstSpinner, @NonNull Spinner secondSpinner,
      @NonNull Spinner thirdSpinner, @NonNull Spinner fourthSpinner, @NonNull Spinner fifthSpinner,
      @NonNull Spinner sixthSpinner, @NonNull Spinner seventhSpinner, @NonNull Spinner eighthSpinner,
      @NonNull Spinner ninthSpinner, @NonNull Spinner tenthSpinner, @NonNull SwitchCompat firstSwitch,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView secondTextView, @NonNull AppCompatTextView thirdTextView,
      @NonNull AppCompatTextView fourthTextView, @NonNull AppCompatTextView fifthTextView,
      @NonNull AppCompatTextView sixthTextView, @NonNull AppCompatTextView seventhTextView,
      @NonNull AppCompatTextView eighthTextView, @NonNull AppCompatTextView ninthTextView,
      @NonNull AppCompatTextView tenthTextView, @NonNull AppCompatTextView eleventhTextView,
      @NonNull AppCompatTextView twelfthTextView, @NonNull AppCompatTextView thirteenthTextView,
      @NonNull AppCompatTextView fourteenthTextView, @NonNull AppCompatTextView fifteenthTextView,
      @NonNull AppCompatTextView sixteenthTextView, @NonNull AppCompatTextView seventeenthTextView,
      @NonNull AppCompatTextView eighteenthTextView, @NonNull SwitchCompat secondSwitch,
      @NonNull AppCompatTextView nineteenthTextView, @NonNull AppCompatTextView twentiethTextView,
      @NonNull AppCompatTextView twentyFirstTextView, @NonNull AppCompatTextView twentySecondTextView,
      @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull AppCompatTextView twentyThirdTextView, @NonNull AppCompatTextView twentyFourthTextView,
      @NonNull AppCompatTextView twentyFifthTextView, @NonNull AppCompatTextView twentySixthTextView,
      @NonNull AppCompatTextView twentySeventhTextView,
      @NonNull AppCompatTextView twentyEighthTextView, @NonNull SwitchCompat thirdSwitch,
      @NonNull AppCompatTextView twentyNinthTextView, @NonNull AppCompatTextView thirtiethTextView,
      @NonNull AppCompatTextView thirtyFirstTextView, @NonNull SwitchCompat fourthSwitch,
      @NonNull EditText editText, @NonNull AppCompatTextView thirtySecondTextView) {
    // Each final field is assigned exactly once here, as Java requires; leaving one out stops
    // compilation, so adding a view means adding a field, a parameter and an assignment together.
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.fifthEditText = fifthEditText;
    this.sixthEditText = sixthEditText;
    this.linearLayout = linearLayout;
    this.seekBar = seekBar;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.fourthSpinner = fourthSpinner;
    this.fifthSpinner = fifthSpinner;
    this.sixthSpinner = sixthSpinner;
    this.seventhSpinner = seventhSpinner;
    this.eighthSpinner = eighthSpinner;
    this.ninthSpinner = ninthSpinner;
    this.tenthSpinner = tenthSpinner;
    this.firstSwitch = firstSwitch;
    this.toolbar = toolbar;
    // The text view assignments run in the same order as their parameters; keeping that order
    // makes a mismatch between a parameter and its field easy to spot.
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.fourteenthTextView = fourteenthTextView;
    this.fifteenthTextView = fifteenthTextView;
    this.sixteenthTextView = sixteenthTextView;
    this.seventeenthTextView = seventeenthTextView;
    this.eighteenthTextView = eighteenthTextView;
    this.secondSwitch = secondSwitch;
    this.nineteenthTextView = nineteenthTextView;
    this.twentiethTextView = twentiethTextView;
    this.twentyFirstTextView = twentyFirstTextView;
    this.twentySecondTextView = twentySecondTextView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.twentyThirdTextView = twentyThirdTextView;
    this.twentyFourthTextView = twentyFourthTextView;
    this.twentyFifthTextView = twentyFifthTextView;
    this.twentySixthTextView = twentySixthTextView;
    this.twentySeventhTextView = twentySeventhTextView;
    this.twentyEighthTextView = twentyEighthTextView;
    this.thirdSwitch = thirdSwitch;
    this.twentyNinthTextView = twentyNinthTextView;
    this.thirtiethTextView = thirtiethTextView;
    this.thirtyFirstTextView = thirtyFirstTextView;
    this.fourthSwitch = fourthSwitch;
    this.editText = editText;
    this.thirtySecondTextView = thirtySecondTextView;
  }

  /**
   * Satisfies ViewBinding by exposing the root; callers that only need something to display use
   * this instead of naming the ScrollView field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same stored instance on every call, with no lookup or inflation, so repeated
    // calls are cheap and always yield an identical reference.
    return rootView;
  }

}
