/*
 * A leanback preference screen that lists two output-format choices and marks the one equal to the
 * format argument passed to this fragment. That current format is loaded lazily through
 * formatLazy, which calls CommonUtilsKt.getFormatArgument. It is therefore first read while
 * onCreatePreferences builds the list, not when the fragment is constructed. A click that the
 * superclass does not handle stores the picked key in SharedHelpers.selectedOutputFormat and then
 * clears the parent fragment's child back stack. OutputFormat is a Parcelable wrapper around one
 * non-null string, and its creator rebuilds it from that single parcelled string.
 */
package ar.pelvilin.tv.settings.ui.playlists;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.preference.LeanbackPreferenceFragmentCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import ar.pelvilin.core.util.CommonUtilsKt;
import ar.pelvilin.tv.R;

import obfuscation.strings.runtime.codec.internal.text.ScKitDecoder;

import unnamed.PropertyRef;
import unnamed.PropertyInfo;
import unnamed.NoArgFunction;
import unnamed.LazyValue;
import unnamed.Reflect;
import unnamed.NullChecks;
import unnamed.ActionsHelper;
import unnamed.LambdaBase;
import unnamed.PreferenceHelper;
import unnamed.SharedHelpers;

public final class XtreamCodesOutputFragment extends LeanbackPreferenceFragmentCompat {
   /**
    * Holds the current OutputFormat. It is computed once, on the first getValue, so the fragment's
    * arguments must be available by then.
    */
   public final LazyValue formatLazy;
   private static String[] outputStrings;
   /**
    * A single property reference, built in the static initializer from this class and two entries
    * of outputStrings, and registered with Reflect before it is stored.
    */
   public static final PropertyInfo[] formats;

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   static {
      String[] encoded = {"ScKit-333c7ed18578d079f3f1033bd0c21cb7",
            "ScKit-5d2c56093e1b62e802d6deac6d29db2fc13eb830c99ec4946a321c1306195c2ceec4e9873ac79793997bd941704304638c401aeb7a685b97be798d2f9fa28325e53ed6605f378f43cd2ea856231083d632f90db283ba36f41fda3fc418b06cfa",
            "ScKit-d2ab5ae2140e8677ae583e5d57550754", "ScKit-d6c6b6a8132ca07b92e441300fa85900",
            "ScKit-a62ff65f1b812620beea4a1581d62a92"};
      String[] decoded = new String[5];
      decoded[3] = ScKitDecoder.decode(encoded[3]);
      decoded[1] = ScKitDecoder.decode(encoded[1]);
      decoded[2] = ScKitDecoder.decode(encoded[2]);
      decoded[0] = ScKitDecoder.decode(encoded[0]);
      decoded[4] = ScKitDecoder.decode(encoded[4]);
      outputStrings = decoded;
      PropertyInfo[] handles = new PropertyInfo[1];
      PropertyRef reference = new PropertyRef(Reflect.classOf(XtreamCodesOutputFragment.class),
            outputStrings[0], outputStrings[1]);
      Reflect.register(reference);
      handles[0] = reference;
      formats = handles;
   }

   public XtreamCodesOutputFragment() {
      // Zero-argument loader given to lazyOf. invoke casts the argument to OutputFormat, so an
      // argument of another type fails at the first access, not at construction.
      final class FormatLoader extends LambdaBase implements NoArgFunction {
         FormatLoader() {
            super(0);
         }

         @Override
         public Object invoke() {
            return (XtreamCodesOutputFragment.OutputFormat) CommonUtilsKt.getFormatArgument(XtreamCodesOutputFragment.this);
         }
      }
      this.formatLazy = SharedHelpers.lazyOf(new FormatLoader());
   }

   @Override
   public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
      // The screen is created and installed before any preference is added to it.
      PreferenceScreen screen = this.getPreferenceManager().createPreferenceScreen(this.getContext());
      screen.setTitle(this.getString(R.string.settings_output_format));
      this.setPreferenceScreen(screen);
      // The entry that matches the current format gets the loadDefaultDrawable icon; every other
      // entry gets the loadDrawable icon.
      Drawable checkedIcon = PreferenceHelper.loadDrawable(this, false, 1);
      Drawable fallback = PreferenceHelper.loadDefaultDrawable(this);
      // Each choice's string is used as both the preference key and its title, and the click
      // handler stores that key.
      String[] values = new String[]{outputStrings[2], outputStrings[3]};

      for (int i = 0; i < 2; ++i) {
         String value = values[i];
         // The first pass through this loop triggers the lazy format load. Example: if the
         // format's value equals values[1], only the second entry is marked and the screen scrolls
         // to it.
         boolean isChecked = NullChecks.areEqual((Object) value,
               (Object) ((XtreamCodesOutputFragment.OutputFormat) this.formatLazy.getValue()).value);
         PreferenceHelper.addPreference$default(this, value, value, null, isChecked ? fallback : checkedIcon, false, false, 0, 116);
         if (isChecked) {
            // Scrolling happens after addPreference, so the key already exists on the screen.
            this.scrollToPreference(value);
         }
      }
   }

   @Override
   public boolean onPreferenceTreeClick(Preference preference) {
      if (preference == null) {
         NullChecks.throwParameterIsNull(outputStrings[4]);
         throw null;
      }
      // The superclass gets the first chance; if it handles the click, the pick and the back stack
      // are left alone.
      if (super.onPreferenceTreeClick(preference)) {
         return true;
      }
      // The pick is recorded before the back stack is cleared. The click counts as handled even
      // when there is no parent fragment.
      SharedHelpers.selectedOutputFormat = preference.getKey();
      Fragment parentFragment = this.getParentFragment();
      if (parentFragment != null) {
         FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
         if (childFragmentManager != null) {
            CommonUtilsKt.clearBackStack(childFragmentManager);
         }
      }

      return true;
   }

   /**
    * Equality and hash use only value, so two instances that wrap the same string are
    * interchangeable.
    */
   public static final class OutputFormat implements Parcelable {
      private static String[] formatStrings;
      public static final Parcelable.Creator CREATOR;
      public final String value;

      static {
         String[] encoded = {"ScKit-b56313fa07f9322956ce45f421fe1c98", "ScKit-cff43bb268a00d72b8cfbf23e87790c1",
               "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e", "ScKit-e48006ef262a6d7f739e73e117add6d2"};
         String[] decoded = new String[4];
         decoded[0] = ScKitDecoder.decode(encoded[0]);
         decoded[3] = ScKitDecoder.decode(encoded[3]);
         decoded[1] = ScKitDecoder.decode(encoded[1]);
         decoded[2] = ScKitDecoder.decode(encoded[2]);
         formatStrings = decoded;
         CREATOR = new XtreamCodesOutputFragment.OutputFormat.OutputFormatCreator();
      }

      public OutputFormat(String value) {
         if (value == null) {
            // A null value is rejected, which also covers a parcel whose string reads back as
            // null.
            NullChecks.throwParameterIsNull(formatStrings[0]);
            throw null;
         }
         this.value = value;
      }

      @Override
      public int describeContents() {
         // No file descriptors are written, so no content flags are reported.
         return 0;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof XtreamCodesOutputFragment.OutputFormat) {
               XtreamCodesOutputFragment.OutputFormat format = (XtreamCodesOutputFragment.OutputFormat) other;
               if (NullChecks.areEqual((Object) this.value, (Object) format.value)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String current = this.value;
         return current != null ? current.hashCode() : 0;
      }

      @Override
      public String toString() {
         // The string is built as formatStrings[1], then value, then formatStrings[2].
         return ActionsHelper.appendAndBuild(ActionsHelper.newBuilder(formatStrings[1]), this.value, formatStrings[2]);
      }

      @Override
      public void writeToParcel(Parcel parcel, int flags) {
         if (parcel == null) {
            NullChecks.throwParameterIsNull(formatStrings[3]);
            throw null;
         }
         // Only value is written; createFromParcel reads the single string back in the same order.
         parcel.writeString(this.value);
      }

      public static final class OutputFormatCreator implements Parcelable.Creator {
         private static String[] creatorStrings = {ScKitDecoder.decode("ScKit-925ed9699bfb22792efa8b99df109e14")};

         @Override
         public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
               NullChecks.throwParameterIsNull(creatorStrings[0]);
               throw null;
            }
            // If the parcel yields a null string, the OutputFormat constructor throws.
            return new XtreamCodesOutputFragment.OutputFormat(parcel.readString());
         }

         @Override
         public final Object[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null, as
            // Parcelable.Creator expects.
            return new XtreamCodesOutputFragment.OutputFormat[size];
         }
      }
   }
}
