/*
 * Binds the alivc_dialog_more layout, whose root is a ScrollView, to 19 final child references:
 * three RadioGroups, ten RadioButtons, two AppCompatSeekBars, three TextViews and one ImageView.
 * inflate inflates the layout and passes its root to bind. bind resolves all 19 IDs in a fixed
 * order before any instance exists. A binding is therefore either complete or not created, and the
 * first missing ID is reported in a NullPointerException.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

/**
 * Every field is final and assigned once in the private constructor, so references to these views
 * cannot be swapped after bind returns.
 */
public final class AlivcDialogMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Three RadioGroups. Each is found by its own ID from the root, independently of the
   * RadioButtons.
   */
  @NonNull
  public final RadioGroup alivcRgPixel;

  @NonNull
  public final RadioGroup alivcRgSpeed;

  @NonNull
  public final RadioGroup alivcRgSpeed1;

  @NonNull
  public final ImageView ivImageChangeStudyStatus;

  /**
   * Ten RadioButtons, four with ids beginning rb_pixel and six with ids beginning rb_speed. The
   * binding stores them flat and keeps no record of which RadioGroup each one belongs to.
   */
  @NonNull
  public final RadioButton rbPixelHight;

  @NonNull
  public final RadioButton rbPixelHightseter;

  @NonNull
  public final RadioButton rbPixelNormal;

  @NonNull
  public final RadioButton rbPixelSlow;

  @NonNull
  public final RadioButton rbSpeedNormal;

  @NonNull
  public final RadioButton rbSpeedOnceThree;

  @NonNull
  public final RadioButton rbSpeedOnehalf;

  @NonNull
  public final RadioButton rbSpeedOnequartern;

  @NonNull
  public final RadioButton rbSpeedSlow;

  @NonNull
  public final RadioButton rbSpeedTwice;

  /**
   * Two AppCompatSeekBars. Reading or setting their progress is left to the code that uses this
   * binding.
   */
  @NonNull
  public final AppCompatSeekBar seekLight;

  @NonNull
  public final AppCompatSeekBar seekVoice;

  /**
   * Three TextViews, bound independently of the seek bars even though two of them have names
   * paired with them.
   */
  @NonNull
  public final TextView tvSeekLightValue;

  @NonNull
  public final TextView tvSeekVoiceValue;

  @NonNull
  public final TextView tvSetStudyStatus;

  /**
   * The parameters follow the same order as the fields and as the arguments in bind. Many
   * neighbours share a type, such as the ten RadioButtons or seekLight and seekVoice, so
   * misordering them would compile but bind fields to the wrong views.
   */
  private AlivcDialogMoreBinding(@NonNull ScrollView rootView, @NonNull RadioGroup alivcRgPixel,
      @NonNull RadioGroup alivcRgSpeed, @NonNull RadioGroup alivcRgSpeed1,
      @NonNull ImageView ivImageChangeStudyStatus, @NonNull RadioButton rbPixelHight,
      @NonNull RadioButton rbPixelHightseter, @NonNull RadioButton rbPixelNormal,
      @NonNull RadioButton rbPixelSlow, @NonNull RadioButton rbSpeedNormal,
      @NonNull RadioButton rbSpeedOnceThree, @NonNull RadioButton rbSpeedOnehalf,
      @NonNull RadioButton rbSpeedOnequartern, @NonNull RadioButton rbSpeedSlow,
      @NonNull RadioButton rbSpeedTwice, @NonNull AppCompatSeekBar seekLight,
      @NonNull AppCompatSeekBar seekVoice, @NonNull TextView tvSeekLightValue,
      @NonNull TextView tvSeekVoiceValue, @NonNull TextView tvSetStudyStatus) {
    this.rootView = rootView;
    this.alivcRgPixel = alivcRgPixel;
    this.alivcRgSpeed = alivcRgSpeed;
    this.alivcRgSpeed1 = alivcRgSpeed1;
    this.ivImageChangeStudyStatus = ivImageChangeStudyStatus;
    this.rbPixelHight = rbPixelHight;
    this.rbPixelHightseter = rbPixelHightseter;
    this.rbPixelNormal = rbPixelNormal;
    this.rbPixelSlow = rbPixelSlow;
    this.rbSpeedNormal = rbSpeedNormal;
    this.rbSpeedOnceThree = rbSpeedOnceThree;
    this.rbSpeedOnehalf = rbSpeedOnehalf;
    this.rbSpeedOnequartern = rbSpeedOnequartern;
    this.rbSpeedSlow = rbSpeedSlow;
    this.rbSpeedTwice = rbSpeedTwice;
    this.seekLight = seekLight;
    this.seekVoice = seekVoice;
    this.tvSeekLightValue = tvSeekLightValue;
    this.tvSeekVoiceValue = tvSeekVoiceValue;
    this.tvSetStudyStatus = tvSetStudyStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not parent, reaches bind. A true
   * attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static AlivcDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The 19 lookups run from alivc_rg_pixel through tv_set_study_status, in the order below. Only
    // the first missing ID is reported. For example, if both rb_speed_twice and seek_light are
    // missing, the break happens at rb_speed_twice, and seek_light and the views after it are
    // never searched.
    missingId: {
      id = R.id.alivc_rg_pixel;
      RadioGroup alivcRgPixel = rootView.findViewById(id);
      if (alivcRgPixel == null) {
        break missingId;
      }

      id = R.id.alivc_rg_speed;
      RadioGroup alivcRgSpeed = rootView.findViewById(id);
      if (alivcRgSpeed == null) {
        break missingId;
      }

      id = R.id.alivc_rg_speed1;
      RadioGroup alivcRgSpeed1 = rootView.findViewById(id);
      if (alivcRgSpeed1 == null) {
        break missingId;
      }

      id = R.id.iv_image_change_study_status;
      ImageView ivImageChangeStudyStatus = rootView.findViewById(id);
      if (ivImageChangeStudyStatus == null) {
        break missingId;
      }

      // The buttons are searched from rootView, not from a RadioGroup. A button whose ID exists
      // anywhere in the tree is found, whichever group it sits in.
      id = R.id.rb_pixel_hight;
      RadioButton rbPixelHight = rootView.findViewById(id);
      if (rbPixelHight == null) {
        break missingId;
      }

      id = R.id.rb_pixel_hightseter;
      RadioButton rbPixelHightseter = rootView.findViewById(id);
      if (rbPixelHightseter == null) {
        break missingId;
      }

      id = R.id.rb_pixel_normal;
      RadioButton rbPixelNormal = rootView.findViewById(id);
      if (rbPixelNormal == null) {
        break missingId;
      }

      id = R.id.rb_pixel_slow;
      RadioButton rbPixelSlow = rootView.findViewById(id);
      if (rbPixelSlow == null) {
        break missingId;
      }

      id = R.id.rb_speed_normal;
      RadioButton rbSpeedNormal = rootView.findViewById(id);
      if (rbSpeedNormal == null) {
        break missingId;
      }

      id = R.id.rb_speed_once_three;
      RadioButton rbSpeedOnceThree = rootView.findViewById(id);
      if (rbSpeedOnceThree == null) {
        break missingId;
      }

      id = R.id.rb_speed_onehalf;
      RadioButton rbSpeedOnehalf = rootView.findViewById(id);
      if (rbSpeedOnehalf == null) {
        break missingId;
      }

      id = R.id.rb_speed_onequartern;
      RadioButton rbSpeedOnequartern = rootView.findViewById(id);
      if (rbSpeedOnequartern == null) {
        break missingId;
      }

      id = R.id.rb_speed_slow;
      RadioButton rbSpeedSlow = rootView.findViewById(id);
      if (rbSpeedSlow == null) {
        break missingId;
      }

      id = R.id.rb_speed_twice;
      RadioButton rbSpeedTwice = rootView.findViewById(id);
      if (rbSpeedTwice == null) {
        break missingId;
      }

      id = R.id.seek_light;
      // Each result is cast to the declared variable type. A view under seek_light that is not an
      // AppCompatSeekBar would throw a ClassCastException instead of a missing-view error.
      AppCompatSeekBar seekLight = rootView.findViewById(id);
      if (seekLight == null) {
        break missingId;
      }

      id = R.id.seek_voice;
      AppCompatSeekBar seekVoice = rootView.findViewById(id);
      if (seekVoice == null) {
        break missingId;
      }

      id = R.id.tv_seek_light_value;
      TextView tvSeekLightValue = rootView.findViewById(id);
      if (tvSeekLightValue == null) {
        break missingId;
      }

      id = R.id.tv_seek_voice_value;
      TextView tvSeekVoiceValue = rootView.findViewById(id);
      if (tvSeekVoiceValue == null) {
        break missingId;
      }

      id = R.id.tv_set_study_status;
      TextView tvSetStudyStatus = rootView.findViewById(id);
      if (tvSetStudyStatus == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. A ScrollView accepts only one direct child, so all
      // these views sit inside that child.
      return new AlivcDialogMoreBinding((ScrollView) rootView, alivcRgPixel, alivcRgSpeed,
          alivcRgSpeed1, ivImageChangeStudyStatus, rbPixelHight, rbPixelHightseter, rbPixelNormal,
          rbPixelSlow, rbSpeedNormal, rbSpeedOnceThree, rbSpeedOnehalf, rbSpeedOnequartern,
          rbSpeedSlow, rbSpeedTwice, seekLight, seekVoice, tvSeekLightValue, tvSeekVoiceValue,
          tvSetStudyStatus);
    }
    // Resolves the ID in id to its resource name, for example one ending in
    // id/tv_set_study_status, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
