/*
 * A leanback guided step that collects a server address, username and password plus an include-VOD
 * checkbox, and builds the next step from them. onCreateActions adds the editable fields with ids
 * 100, 101 and 102 and the checkbox with id 106, while onCreateButtonActions adds Next (id 2) and
 * Back (id 3). updateNextButton re-reads the three fields and turns Next on only when each is
 * non-empty after trimming. Clicks with ids 103 to 105 copy CommonUtilsKt.getPendingValue() into
 * the matching field. createNextFragment reads the same fields, builds a playlist URL and hands
 * it, with the checkbox state, to FragmentRouter.
 */
package ar.pelvilin.tv.settings.ui.playlists;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import androidx.lifecycle.ViewModelStore;

import ar.pelvilin.core.util.CommonUtilsKt;
import ar.pelvilin.tv.R;
import ar.pelvilin.tv.commons.ui.BaseGuidedStepFragment;

import java.util.List;

import obfuscation.strings.runtime.codec.internal.text.ScKitDecoder;

import unnamed.FragmentRouter;
import unnamed.NullChecks;
import unnamed.ActionsHelper;
import unnamed.PlaylistUrls;
import unnamed.StringUtils;

public final class XtreamCodesLoginFragment extends BaseGuidedStepFragment {
   /**
    * Filled once by the static initializer. Methods below refer to entries by fixed index, so
    * reordering the array changes which text each null check receives.
    */
   private static String[] lookupStrings;

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   static {
      String[] encoded = {"ScKit-5d4426f9f184004fdc059fd6389000a84c503d16c80a3ecf783c44f93eef9a44",
            "ScKit-54ddd266ed87c1761b64137ea14f5e3f4b52e473002361775904c71474271c0c9acdf01b0c44e554de9e7c43819e19fd76ab0f433a8e1b6048dd8927f83c4d07",
            "ScKit-7ad58d132b4e5c96f6db6580bd56a370", "ScKit-58058d690c78e3694608f98d92f0dee7",
            "ScKit-9d2bc986208c97ee9a4169961a42c6e2f18afd2098fcebdf28ea6e7a3f92705ec0137d97ba429e449813cfb2d8238f14",
            "ScKit-9d2bc986208c97ee9a4169961a42c6e241f05776e4f31a7f989a87919986cc10460a518829346df6271023afb501290a",
            "ScKit-9d2bc986208c97ee9a4169961a42c6e2f15ebc1d0ab6739ce23ff9419d22cdf176a0cd31c8da273ef546a8fd3a1239a5",
            "ScKit-231f0cc1eae31610d16d1f1aeca6e09b47d30625c3ed2e9baa7211b30e2fac566b5a88e30a0eb19541fd2960cf15bc904c2e225cfb4e699b1d92ac8b4418894f",
            "ScKit-9d2bc986208c97ee9a4169961a42c6e2a0df6b31212b3e6b03840d84824e5689948f61390d577b95446c4b37aa85a5fd"};
      String[] decoded = new String[9];
      // Slots are filled out of order, but each slot i gets the decoding of encoded[i], so the
      // order of these calls does not change the result.
      decoded[1] = ScKitDecoder.decode(encoded[1]);
      decoded[3] = ScKitDecoder.decode(encoded[3]);
      decoded[4] = ScKitDecoder.decode(encoded[4]);
      decoded[6] = ScKitDecoder.decode(encoded[6]);
      decoded[8] = ScKitDecoder.decode(encoded[8]);
      decoded[2] = ScKitDecoder.decode(encoded[2]);
      decoded[5] = ScKitDecoder.decode(encoded[5]);
      decoded[7] = ScKitDecoder.decode(encoded[7]);
      decoded[0] = ScKitDecoder.decode(encoded[0]);
      // The array is published only after all nine slots are set.
      lookupStrings = decoded;
   }

   @Override
   public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
      String title = this.getString(R.string.settings_xtream_codes_login);
      String description = this.getString(R.string.settings_xtream_codes_login_description);
      Context context = this.requireContext();
      // The breadcrumb is an empty string; the icon comes from the app's login drawable.
      return new GuidanceStylist.Guidance(title, description, "", ContextCompat.getDrawable(context, R.drawable.ic_login_white));
   }

   /**
    * Writes value as the description of the action with actionId and redraws that row. A null
    * value returns at once, so the field keeps its old text. The id must name an existing action,
    * because the position found for it is used directly as a list index.
    */
   public final void setActionValue(long actionId, String value) {
      if (value == null) {
         return;
      }

      // The position is needed twice: to fetch the action and to tell the adapter which row
      // changed.
      int position = this.findActionPositionById(actionId);
      Object item = this.getActions().get(position);
      NullChecks.checkNotNull(item, lookupStrings[0]);
      ((GuidedAction) item).setDescription(value);
      this.notifyActionChanged(position);
   }

   @Override
   public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
      // The list is required. The throw after the helper call makes sure the method cannot go on,
      // even if the helper returned.
      if (actions == null) {
         NullChecks.throwParameterIsNull(lookupStrings[2]);
         throw null;
      }

      // The ids 100, 101 and 102 given here are the keys that setActionValue, updateNextButton and
      // createNextFragment use to find these fields again.
      GuidedAction.Builder builder = new GuidedAction.Builder(this.getContext());
      builder.id(100L);
      builder.title(R.string.server_address);
      builder.descriptionEditable(true);
      GuidedAction action = builder.build();
      String message = lookupStrings[1];
      NullChecks.checkNotNull(action, message);
      actions.add(action);

      builder = new GuidedAction.Builder(this.getContext());
      builder.id(101L);
      builder.title(R.string.username);
      builder.descriptionEditable(true);
      action = builder.build();
      NullChecks.checkNotNull(action, message);
      actions.add(action);

      builder = new GuidedAction.Builder(this.getContext());
      builder.id(102L);
      builder.title(R.string.password);
      builder.descriptionEditable(true);
      // The visible-password variation means the password is shown as typed rather than masked.
      builder.descriptionEditInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
      action = builder.build();
      NullChecks.checkNotNull(action, message);
      actions.add(action);

      builder = new GuidedAction.Builder(this.getContext());
      builder.id(106L);
      builder.title(R.string.settings_include_vod);
      // The checkbox check set makes this an independent checkbox rather than part of a radio
      // group. It starts checked, and createNextFragment reads it through isChecked.
      builder.checkSetId(GuidedAction.CHECKBOX_CHECK_SET_ID);
      builder.checked(true);
      ActionsHelper.addAction(builder, message, actions);
   }

   @Override
   public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
      if (actions == null) {
         NullChecks.throwParameterIsNull(lookupStrings[2]);
         throw null;
      }

      GuidedAction.Builder builder = new GuidedAction.Builder(this.getContext());
      // Next starts disabled; updateNextButton enables it once all three fields hold text.
      builder.id(2L);
      builder.title(R.string.next);
      builder.enabled(false);
      GuidedAction action = builder.build();
      String message = lookupStrings[1];
      NullChecks.checkNotNull(action, message);
      actions.add(action);

      builder = new GuidedAction.Builder(this.getContext());
      // Back stays enabled and has no special case in onGuidedActionClicked, so the base class
      // handles it.
      builder.id(3L);
      builder.title(R.string.back);
      ActionsHelper.addAction(builder, message, actions);
   }

   @Override
   public void onGuidedActionClicked(GuidedAction action) {
      if (action == null) {
         NullChecks.throwParameterIsNull(lookupStrings[3]);
         throw null;
      }

      // Ids 103, 104 and 105 map to fields 100, 101 and 102. Those branches return without calling
      // super, so the base class never sees these ids. A null pending value leaves the field
      // unchanged, through setActionValue.
      long id = action.getId();
      if (id == 103L) {
         this.setActionValue(100L, CommonUtilsKt.getPendingValue());
      } else if (id == 104L) {
         this.setActionValue(101L, CommonUtilsKt.getPendingValue());
      } else if (id == 105L) {
         this.setActionValue(102L, CommonUtilsKt.getPendingValue());
      } else {
         // For Next, the activity's ViewModelStore is cleared before the base class handles the
         // click. Clearing calls onCleared on every stored ViewModel and drops them, so any
         // ViewModel requested later is a new instance.
         if (id == 2L) {
            ComponentActivity activity = this.getActivity();
            if (activity != null) {
               ViewModelStore viewModelStore = activity.getViewModelStore();
               if (viewModelStore != null) {
                  viewModelStore.clear();
               }
            }
         }

         super.onGuidedActionClicked(action);
      }
   }

   @Override
   public void updateNextButton(long actionId) {
      // actionId is ignored; all three fields are checked again on every call. The address is
      // trimmed and then passed through normalizeUrl before its emptiness is tested.
      GuidedAction serverField = this.findActionById(100L);
      NullChecks.checkNotNull(serverField, lookupStrings[4]);
      CharSequence serverText = serverField.getDescription();
      String rawServer;
      String trimmedServer;
      String normalizeUrl;
      if (serverText != null && (rawServer = serverText.toString()) != null
            && (trimmedServer = StringUtils.trim(rawServer).toString()) != null) {
         normalizeUrl = CommonUtilsKt.normalizeUrl(trimmedServer);
      } else {
         normalizeUrl = null;
      }

      GuidedAction usernameField = this.findActionById(101L);
      NullChecks.checkNotNull(usernameField, lookupStrings[5]);
      CharSequence usernameText = usernameField.getDescription();
      String rawUsername;
      String username;
      if (usernameText != null && (rawUsername = usernameText.toString()) != null) {
         username = StringUtils.trim(rawUsername).toString();
      } else {
         username = null;
      }

      GuidedAction passwordField = this.findActionById(102L);
      NullChecks.checkNotNull(passwordField, lookupStrings[6]);
      CharSequence passwordText = passwordField.getDescription();
      String password = null;
      if (passwordText != null) {
         String rawPassword = passwordText.toString();
         if (rawPassword != null) {
            password = StringUtils.trim(rawPassword).toString();
         }
      }

      // Example: address "host", username " bob " and password "   ". The username trims to "bob",
      // but the password trims to "", so complete is false and Next stays disabled.
      boolean complete = normalizeUrl != null && normalizeUrl.length() != 0
            && username != null && username.length() != 0
            && password != null && password.length() != 0;
      this.setActionEnabled(2L, complete);
   }

   @Override
   public void onEditCancelled() {
   }

   @Override
   public GuidedStepSupportFragment createNextFragment() {
      // Each field goes through the same trimming, and for the address the same normalizing, as in
      // updateNextButton. This keeps the values used for the URL equal to the values that enabled
      // Next.
      GuidedAction serverField = this.findActionById(100L);
      NullChecks.checkNotNull(serverField, lookupStrings[4]);
      CharSequence serverAddress = serverField.getDescription();
      String address;
      if (serverAddress != null) {
         String rawServer = serverAddress.toString();
         if (rawServer != null) {
            // The typed address is trimmed and normalized, as in updateNextButton.
            String trimmedServer = StringUtils.trim(rawServer).toString();
            if (trimmedServer != null) {
               address = CommonUtilsKt.normalizeUrl(trimmedServer);
            } else {
               address = null;
            }
         } else {
            address = null;
         }
      } else {
         address = null;
      }

      GuidedAction usernameField = this.findActionById(101L);
      NullChecks.checkNotNull(usernameField, lookupStrings[5]);
      CharSequence username = usernameField.getDescription();
      String rawUsername;
      String trimmedUsername;
      if (username != null && (rawUsername = username.toString()) != null) {
         trimmedUsername = StringUtils.trim(rawUsername).toString();
      } else {
         trimmedUsername = null;
      }

      GuidedAction passwordField = this.findActionById(102L);
      NullChecks.checkNotNull(passwordField, lookupStrings[6]);
      CharSequence password = passwordField.getDescription();
      String rawPassword;
      String trimmedPassword;
      if (password != null && (rawPassword = password.toString()) != null) {
         trimmedPassword = StringUtils.trim(rawPassword).toString();
      } else {
         trimmedPassword = null;
      }

      // A missing address, username or password stops here through throwNpe instead of building a
      // URL.
      if (address == null) {
         NullChecks.throwNpe();
         throw null;
      }

      if (trimmedUsername == null) {
         NullChecks.throwNpe();
         throw null;
      }

      if (trimmedPassword == null) {
         NullChecks.throwNpe();
         throw null;
      }

      // The fourth argument is always an empty string.
      String playlistUrl = PlaylistUrls.Companion.buildUrl(address, trimmedUsername, trimmedPassword, "");
      GuidedAction includeVod = this.findActionById(106L);
      NullChecks.checkNotNull(includeVod, lookupStrings[8]);
      // The URL, the checkbox state and a constant true go to FragmentRouter, which creates the
      // step shown next.
      return FragmentRouter.createFragment(playlistUrl, includeVod.isChecked(), true);
   }
}
