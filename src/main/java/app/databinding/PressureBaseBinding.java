/*
 * Keeps the buttons, seek bars, check box, edit box and readout texts of a pressure screen as
 * final fields that callers drive directly. The constructor takes eighteen located views in a
 * fixed order. It gives the component, root and field count to ViewDataBinding, then copies the
 * views it exposes into fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PressureBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextView altitudeTextView;

  /**
   * currentAvgMaxSeekBar and startAvgMaxSeekBar share a type, so only the argument position
   * decides which is which.
   */
  public final SeekBar currentAvgMaxSeekBar;

  public final TextView currentPressureTextView4;

  public final Button resetDefaultButton;

  public final Button resetStartPresureButton;

  public final SeekBar startAvgMaxSeekBar;

  public final Button startButton;

  public final TextView startPresureTextView;

  public final TextView startSampleCountValueTextView;

  public final Button stopButton;

  public final Button temperatureUpdateButton;

  public final EditText temperatureUpdateEditText;

  public final CheckBox useNormalPresureCheckBox;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Order matters: Buttons and TextViews sit side by side, such as stopButton and
   * temperatureUpdateButton, or resetDefaultButton and resetStartPresureButton. A shifted argument
   * therefore compiles yet binds the wrong control.
   */
  public PressureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView altitudeTextView, SeekBar currentAvgMaxSeekBar, TextView currentPressureTextView4,
      TextView currentSampleCountTextView, TextView currentSampleCountValueTextView,
      TextView descriptionSampleCountTextView, TextView helloTextView, Button resetDefaultButton,
      Button resetStartPresureButton, SeekBar startAvgMaxSeekBar, Button startButton,
      TextView startPresureTextView, TextView startSampleCountTextView,
      TextView startSampleCountValueTextView, Button stopButton, Button temperatureUpdateButton,
      EditText temperatureUpdateEditText, CheckBox useNormalPresureCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.altitudeTextView = altitudeTextView;
    this.currentAvgMaxSeekBar = currentAvgMaxSeekBar;
    this.currentPressureTextView4 = currentPressureTextView4;
    this.resetDefaultButton = resetDefaultButton;
    this.resetStartPresureButton = resetStartPresureButton;
    this.startAvgMaxSeekBar = startAvgMaxSeekBar;
    this.startButton = startButton;
    this.startPresureTextView = startPresureTextView;
    this.startSampleCountValueTextView = startSampleCountValueTextView;
    this.stopButton = stopButton;
    this.temperatureUpdateButton = temperatureUpdateButton;
    this.temperatureUpdateEditText = temperatureUpdateEditText;
    this.useNormalPresureCheckBox = useNormalPresureCheckBox;
  }
}
