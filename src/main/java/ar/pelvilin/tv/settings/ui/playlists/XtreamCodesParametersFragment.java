/*
 * Lets the user edit the server, username, password and output format of one stored playlist on a
 * Leanback preference screen, then submits a rebuilt URL as an update. The PlaylistParams arrive
 * as fragment arguments and are read lazily. onCreate fills the original and edited fields, either
 * by splitting the stored URL or from the saved bundle, before the superclass builds the
 * preferences. PreferenceStore routes text edits into the fragment's fields, and edits re-evaluate
 * whether the apply entry is enabled. Applying calls PlaylistUpdater, and handleUpdateState,
 * observed through the PlaylistViewModel's updates, closes the screen on success or shows a toast
 * on failure.
 */
package ar.pelvilin.tv.settings.ui.playlists;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.preference.LeanbackPreferenceFragmentCompat;
import androidx.leanback.preference.LeanbackSettingsFragmentCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.preference.Preference;
import androidx.preference.PreferenceDataStore;
import androidx.preference.PreferenceScreen;

import ar.pelvilin.core.util.CommonUtilsKt;
import ar.pelvilin.tv.R;
import ar.pelvilin.tv.settings.ui.SettingsContainerFragment;

import java.lang.reflect.Method;
import java.util.HashSet;

import kotlin.Pair;
import kotlin.TypeCastException;
import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import obfuscation.strings.runtime.codec.internal.text.ScKitDecoder;

import unnamed.BaseUrlMigration;
import unnamed.ByteCheckTable;
import unnamed.ByteWiper;
import unnamed.Coroutines;
import unnamed.DeclarationOwner;
import unnamed.DefaultModelFactory;
import unnamed.FunctionObserver;
import unnamed.FunctionRef;
import unnamed.IntegrityState;
import unnamed.LambdaBase;
import unnamed.LazyValue;
import unnamed.ModelProvider;
import unnamed.NoArgFunction;
import unnamed.OffsetCheckTable;
import unnamed.OneArgFunction;
import unnamed.PlaylistUpdater;
import unnamed.PlaylistUrls;
import unnamed.PlaylistViewModel;
import unnamed.PreferenceHelpers;
import unnamed.PropertyInfo;
import unnamed.PropertyRef;
import unnamed.Reflect;
import unnamed.RuntimeChecks;
import unnamed.SharedHelpers;
import unnamed.StringJoin;
import unnamed.TextSearch;
import unnamed.Toasts;
import unnamed.UpdateCallback;

public final class XtreamCodesParametersFragment extends LeanbackPreferenceFragmentCompat {

    /**
     * Decoded constants for the whole class: preference and bundle keys, the search strings used
     * on the URL, format labels and the messages passed to the null checks. The static initializer
     * fills it once, and all code indexes it by position.
     */
    private static String[] strings;
    /**
     * Two property references. Slot 0 describes paramsLazy and slot 1 describes viewModelLazy. The
     * readers fetch their slot, but the value they return always comes from the lazy holder.
     */
    public static final PropertyInfo[] propertyDelegates;
    /**
     * Supplies the PlaylistParams taken from the fragment arguments, so it must not be read before
     * arguments are attached. onCreate is its first reader.
     */
    public final LazyValue paramsLazy;
    /**
     * Supplies the PlaylistViewModel through ViewModelInitializer the first time onViewCreated or
     * the apply click reads it.
     */
    public final LazyValue viewModelLazy;
    /**
     * The four original* fields hold the values parsed from the stored URL. updateApplyPreference
     * compares the edited fields against them, so they are set only while parsing or restoring
     * state.
     */
    public String originalServer;
    public String originalUsername;
    public String originalPassword;
    public String originalFormat;
    /**
     * The four edited fields are written by PreferenceStore and by the output-format handoff. They
     * are saved in onSaveInstanceState and joined into the new URL when the user applies.
     */
    public String server;
    public String username;
    public String password;
    public String outputFormat;

    static {
        String[] encoded = {"ScKit-333c7ed18578d079f3f1033bd0c21cb7",
                "ScKit-5d2c56093e1b62e802d6deac6d29db2fc13eb830c99ec4946a321c1306195c2ceec4e9873ac79793997bd941704304638c401aeb7a685b97be798d2f9fa28325aec45c0f9f6a3d679840e603a93bcaa020ec90ba2fc5725a77c87ab77e69ceeb",
                "ScKit-4e18f6b81af02593da95f8928cb076ca",
                "ScKit-d5c157ec524551529d7d55166cc4cd5af0e22e7e6004d208c31cdcc61b52d0735ce94bcf44254c51ba4308b2a0ebcbd4ca24c9df27879c0916304d3b53ecbdfacc4b91450a6a7a2e613c22c119ebfa421d52828007f7eac6b30ce608b0e85bca",
                "ScKit-a9c13b7853b41d2be768704b0bfed664b0bcdce76eb451a14979fac1d7d86964",
                "ScKit-a5ecefdf505dcc82d50571e8891d8685", "ScKit-71860ccd416fc5d098db1131efd9ac4d",
                "ScKit-f8bdc6868dd14b3058f1209d27c6df1a3508ec7dbeba47e1985b12747a7c2c875911f1be786a3c6e401f7e1fb5a8d750bb39d90de9d78921434e2ad393b6780b",
                "ScKit-2b5d0c5b0871614612a9e65458a571394f49ec129c42c5759a38e35074d350e8",
                "ScKit-503c04338b85e777a631c7a09888c183", "ScKit-89c39a88d4cb48152bb057ce3db5afc3",
                "ScKit-3e7b57d9cd2ede56e3f4359ce90712db",
                "ScKit-9e4667b6135fcb9c60aef71434213aada58b1ef0958130080e2c007bd614c97a813a5305ffefffefc3219a3267307180fa69dfe7180b0fe57b793263c47d6bbe",
                "ScKit-da2932c2aff1de6d84b36c7b7df9973cd1b35b5d78ed38bd0c423a489f6d6f47179edd4231633b1002ea282157562ef3ee8cf97c6a3f45308bcf68113fa1f572",
                "ScKit-da2932c2aff1de6d84b36c7b7df9973c73adb745372d92db76a96fb6a44c4f2e7f37cf6e226d27b76e70b459852b5f5a7cf41b734b71cc317c3a369c286f74df",
                "ScKit-457d248984d6abdf5068999f4bf9a920", "ScKit-1c0db684a1073898bd8ed07badbd0304",
                "ScKit-d6c6b6a8132ca07b92e441300fa85900", "ScKit-02aaa75e9d1adf4405c147e221114e6e",
                "ScKit-d2ab5ae2140e8677ae583e5d57550754", "ScKit-af7a8a8015e4b0baefbcbe1b1980808e",
                "ScKit-3cd7e339b91cf434945fd4dcbdfb686e", "ScKit-41d4b02fc6a923e0ee1f4ae521fd57b2",
                "ScKit-b56313fa07f9322956ce45f421fe1c98", "ScKit-a4236bc013a07f08713481c7b593c224",
                "ScKit-d23c95ae5cfd2841ffc2a96ff8285c46824ccc6a4413bb04a46a107e5f320062",
                "ScKit-f0b1eb9763d3335813a8992743c446c6",
                "ScKit-f8bdc6868dd14b3058f1209d27c6df1a5e65e22083b99593ab8061ee9c5b15fe55ab2b7040d2d192a65c59d7849c1c34",
                "ScKit-211de39490b1790380ad7b7382c68334",
                "ScKit-f8bdc6868dd14b3058f1209d27c6df1a47c7c789282957331f45915470f9ad56",
                "ScKit-f8bdc6868dd14b3058f1209d27c6df1ac8e8a20e08af2df65ffc3d4e00e4b4f3",
                "ScKit-f8bdc6868dd14b3058f1209d27c6df1a8aabb35f08003808bc8dac02649d125c608713d948bbd5800c87b7d8a00f5114",
                "ScKit-f8bdc6868dd14b3058f1209d27c6df1ae577c74d3abd1cffe633cacab38116a1c25bb95bf3ec78b9a68bb9587f5b1a6e",
                "ScKit-ac5585ace2f1db968c545eae016d610e",
                "ScKit-f8bdc6868dd14b3058f1209d27c6df1adbe1b47b3f3ed96faba71652c48e30db4cd1c634f2d11be73fe8f6186d49a1bb",
                "ScKit-a18099904b0d7bade613aeb8b4c26396", "ScKit-a62ff65f1b812620beea4a1581d62a92"};
        // All 37 slots are decoded before the array is assigned to strings, so the scattered
        // decoding order never leaves a reader with a null slot.
        String[] decoded = new String[37];
        decoded[7] = ScKitDecoder.decode(encoded[7]);
        decoded[11] = ScKitDecoder.decode(encoded[11]);
        decoded[35] = ScKitDecoder.decode(encoded[35]);
        decoded[24] = ScKitDecoder.decode(encoded[24]);
        decoded[19] = ScKitDecoder.decode(encoded[19]);
        decoded[28] = ScKitDecoder.decode(encoded[28]);
        decoded[25] = ScKitDecoder.decode(encoded[25]);
        decoded[21] = ScKitDecoder.decode(encoded[21]);
        decoded[32] = ScKitDecoder.decode(encoded[32]);
        decoded[1] = ScKitDecoder.decode(encoded[1]);
        decoded[14] = ScKitDecoder.decode(encoded[14]);
        decoded[9] = ScKitDecoder.decode(encoded[9]);
        decoded[4] = ScKitDecoder.decode(encoded[4]);
        decoded[22] = ScKitDecoder.decode(encoded[22]);
        decoded[12] = ScKitDecoder.decode(encoded[12]);
        decoded[36] = ScKitDecoder.decode(encoded[36]);
        decoded[5] = ScKitDecoder.decode(encoded[5]);
        decoded[17] = ScKitDecoder.decode(encoded[17]);
        decoded[15] = ScKitDecoder.decode(encoded[15]);
        decoded[13] = ScKitDecoder.decode(encoded[13]);
        decoded[6] = ScKitDecoder.decode(encoded[6]);
        decoded[23] = ScKitDecoder.decode(encoded[23]);
        decoded[10] = ScKitDecoder.decode(encoded[10]);
        decoded[20] = ScKitDecoder.decode(encoded[20]);
        decoded[33] = ScKitDecoder.decode(encoded[33]);
        decoded[3] = ScKitDecoder.decode(encoded[3]);
        decoded[27] = ScKitDecoder.decode(encoded[27]);
        decoded[26] = ScKitDecoder.decode(encoded[26]);
        decoded[34] = ScKitDecoder.decode(encoded[34]);
        decoded[2] = ScKitDecoder.decode(encoded[2]);
        decoded[16] = ScKitDecoder.decode(encoded[16]);
        decoded[8] = ScKitDecoder.decode(encoded[8]);
        decoded[29] = ScKitDecoder.decode(encoded[29]);
        decoded[30] = ScKitDecoder.decode(encoded[30]);
        decoded[18] = ScKitDecoder.decode(encoded[18]);
        decoded[31] = ScKitDecoder.decode(encoded[31]);
        decoded[0] = ScKitDecoder.decode(encoded[0]);
        strings = decoded;
        // Both references are registered with Reflect before they are stored, and slot order
        // matters: getParams reads slot 0 and the view-model reads use slot 1.
        PropertyInfo[] delegates = new PropertyInfo[2];
        PropertyRef paramsProperty = new PropertyRef(Reflect.classOf(XtreamCodesParametersFragment.class),
                strings[0].toString(),
                strings[1].toString());
        Reflect.register(paramsProperty);
        delegates[0] = paramsProperty;
        PropertyRef viewModelProperty = new PropertyRef(Reflect.classOf(XtreamCodesParametersFragment.class),
                strings[2].toString(),
                strings[3].toString());
        Reflect.register(viewModelProperty);
        delegates[1] = viewModelProperty;
        propertyDelegates = delegates;
    }

    {
        // Lambda behind paramsLazy. It takes no arguments and returns the fragment's arguments
        // object cast to PlaylistParams.
        final class ParamsInitializer extends LambdaBase implements NoArgFunction {
            private static String[] strings;

            public ParamsInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Runs when paramsLazy is first read. The cast requires the arguments object to be
                // a PlaylistParams.
                return (PlaylistParams) CommonUtilsKt.requireArgs(XtreamCodesParametersFragment.this);
            }
        }
        paramsLazy = SharedHelpers.lazyOf(new ParamsInitializer());
        // Lambda behind viewModelLazy. It runs byte checks on IntegrityState first, and their
        // outcome picks one of two ways to obtain a PlaylistViewModel scoped to this fragment.
        final class ViewModelInitializer extends LambdaBase implements NoArgFunction {
            private static String[] strings;

            static {
                String[] encoded = {"ScKit-17770d0a33d5192c48b47aa3f89ff72d7cf41b734b71cc317c3a369c286f74df",
                        "ScKit-5500591498dc588cb663260da287838b4e68ec2e27f7833c87d6ca671c67bcd0786ac638517ea03ffa9c469810a7dc68c0c9845f97667b3710a6e8531c52fde6",
                        "ScKit-9b76241b4d84a6a08e628f5bf0d3f490f8e0668be3451730632363d49f3579b80f2d1cc2142c94fa857efbe1dfdf24827cf41b734b71cc317c3a369c286f74df",
                        "ScKit-192779184bc8504089f7d4e547c76daf6d2746db572823f4af30d89844b5e7980163193c42e67f9e150e15441d2225ec514861be684054b6e926097b13dbbefc"};
                // Each of the four slots is decoded before the array is published.
                String[] decoded = new String[4];
                decoded[2] = ScKitDecoder.decode(encoded[2]);
                decoded[0] = ScKitDecoder.decode(encoded[0]);
                decoded[1] = ScKitDecoder.decode(encoded[1]);
                decoded[3] = ScKitDecoder.decode(encoded[3]);
                strings = decoded;
            }

            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                ViewModelStoreOwner owner = XtreamCodesParametersFragment.this;
                // Tamper checks on the protected byte arrays before the view model is created
                byte[] primarySnapshot = IntegrityState.primaryBytes;
                // Passes when byte 184 of primaryBytes is 50 and the table value for index 184
                // equals byte 187, read unsigned, plus 32. For example, a byte 187 of -56 reads as
                // 200, so the table must hold 232.
                primaryCheck: {
                    // A null array skips this check entirely. The static field is re-read before
                    // each access, and each read is null-checked again.
                    if (IntegrityState.primaryBytes != null) {
                        byte[] primaryBytes = IntegrityState.primaryBytes;
                        if (primaryBytes == null) {
                            RuntimeChecks.throwNullPointer();
                            throw null;
                        }
                        if (primaryBytes[184] == 50) {
                            int expected = ((Number) ByteCheckTable.entries.lookup(Integer.valueOf(184))).intValue();
                            byte[] primaryAgain = IntegrityState.primaryBytes;
                            if (primaryAgain == null) {
                                RuntimeChecks.throwNullPointer();
                                throw null;
                            }
                            if (expected == (primaryAgain[187] & 0xff) + 32) {
                                break primaryCheck;
                            }
                        }
                        // On failure the flag is cleared and the counter is rewritten as
                        // counter/(counter-8). For example, 24 becomes 24/16 = 1. The counter is
                        // then overwritten with byte 9200 of the array.
                        IntegrityState.primaryValid = false;
                        int counter = IntegrityState.primaryCounter;
                        IntegrityState.primaryCounter = counter / (counter - 8);
                        byte[] primaryAfter = IntegrityState.primaryBytes;
                        if (primaryAfter == null) {
                            RuntimeChecks.throwNullPointer();
                            throw null;
                        }
                        IntegrityState.primaryCounter = primaryAfter[9200];
                        boolean primaryValid = IntegrityState.primaryValid;
                    }
                }
                byte[] secondarySnapshot = IntegrityState.secondaryBytes;
                // The same pattern applies to secondaryBytes, where only byte 364 has to equal
                // 123. On failure it uses the divisor counter-12 and byte 44772.
                if (IntegrityState.secondaryBytes != null) {
                    byte[] secondaryBytes = IntegrityState.secondaryBytes;
                    if (secondaryBytes == null) {
                        RuntimeChecks.throwNullPointer();
                        throw null;
                    }
                    if (secondaryBytes[364] != 123) {
                        IntegrityState.secondaryValid = false;
                        int counter = IntegrityState.secondaryCounter;
                        IntegrityState.secondaryCounter = counter / (counter - 12);
                        byte[] secondaryAfter = IntegrityState.secondaryBytes;
                        if (secondaryAfter == null) {
                            RuntimeChecks.throwNullPointer();
                            throw null;
                        }
                        IntegrityState.secondaryCounter = secondaryAfter[44772];
                        boolean secondaryValid = IntegrityState.secondaryValid;
                    }
                }
                HashSet<String> callersSnapshot = IntegrityState.allowedCallers;
                callerCheck: {
                    // Skipped when allowedCallers is null. It passes only when the marker's index
                    // in sourceText equals secondaryCounter minus primaryCounter, the caller's
                    // name is absent from allowedCallers, and expectedText has the expected
                    // length. For example, counters of 40 and 12 require the marker at index 28.
                    if (IntegrityState.allowedCallers != null) {
                        String sourceText = IntegrityState.sourceText;
                        if (sourceText == null) {
                            RuntimeChecks.throwNullPointer();
                            throw null;
                        }
                        String marker = IntegrityState.marker;
                        if (marker == null) {
                            RuntimeChecks.throwNullPointer();
                            throw null;
                        }
                        if (TextSearch.indexOf((CharSequence) sourceText, marker, 0, false, 6) == IntegrityState.secondaryCounter - IntegrityState.primaryCounter) {
                            HashSet<String> allowedCallers = IntegrityState.allowedCallers;
                            if (allowedCallers == null) {
                                RuntimeChecks.throwNullPointer();
                                throw null;
                            }
                            Method method = IntegrityState.callerMethod;
                            String name;
                            // Falls back to IntegrityState.currentMethodName when no Method is
                            // stored or its name is null.
                            if (method == null || (name = method.getName()) == null) {
                                name = IntegrityState.currentMethodName();
                            }
                            RuntimeChecks.checkNotNull(name, strings[0].toString());
                            if (!allowedCallers.contains(name)) {
                                String expectedText = IntegrityState.expectedText;
                                if (expectedText == null) {
                                    RuntimeChecks.throwNullPointer();
                                    throw null;
                                }
                                if (expectedText.length() == IntegrityState.expectedLength()) {
                                    break callerCheck;
                                }
                            }
                        }
                        // Any other outcome clears environmentValid and wipes both byte arrays,
                        // each through its own helper.
                        IntegrityState.environmentValid = false;
                        byte[] primaryToWipe = IntegrityState.primaryBytes;
                        if (primaryToWipe == null) {
                            RuntimeChecks.throwNullPointer();
                            throw null;
                        }
                        SharedHelpers.wipe(primaryToWipe);
                        byte[] secondaryToWipe = IntegrityState.secondaryBytes;
                        if (secondaryToWipe == null) {
                            RuntimeChecks.throwNullPointer();
                            throw null;
                        }
                        ByteWiper.wipe(secondaryToWipe);
                        boolean environmentValid = IntegrityState.environmentValid;
                    }
                }
                // The factory is used only on the intact path, for a store miss.
                ModelProvider.Factory factory = new DefaultModelFactory();
                byte[] offsetSnapshot = IntegrityState.primaryBytes;
                boolean intact;
                // Computes intact. It is true when primaryBytes is null, or when byte 56 is 48 and
                // the table value for index 56 equals byte 62, read unsigned, plus 50; a byte 62
                // of 10 needs 60. Otherwise primaryValid is cleared and intact copies it, so it
                // reads false.
                offsetCheck: {
                    if (IntegrityState.primaryBytes != null) {
                        byte[] offsetBytes = IntegrityState.primaryBytes;
                        if (offsetBytes == null) {
                            RuntimeChecks.throwNullPointer();
                            throw null;
                        }
                        if (offsetBytes[56] == 48) {
                            int expected = ((Number) OffsetCheckTable.entries.lookup(Integer.valueOf(56))).intValue();
                            byte[] offsetAgain = IntegrityState.primaryBytes;
                            if (offsetAgain == null) {
                                RuntimeChecks.throwNullPointer();
                                throw null;
                            }
                            if (expected == (offsetAgain[62] & 0xff) + 50) {
                                intact = true;
                                break offsetCheck;
                            }
                        }
                        IntegrityState.primaryValid = false;
                        int counter = IntegrityState.primaryCounter;
                        IntegrityState.primaryCounter = counter / (counter - 8);
                        byte[] offsetAfter = IntegrityState.primaryBytes;
                        if (offsetAfter == null) {
                            RuntimeChecks.throwNullPointer();
                            throw null;
                        }
                        IntegrityState.primaryCounter = offsetAfter[2688];
                        intact = IntegrityState.primaryValid;
                    } else {
                        intact = true;
                    }
                }
                String nullMessage = strings[1].toString();
                ViewModel model;
                // On the intact path the model is looked up directly in the ViewModelStore under a
                // key made of a prefix plus the canonical class name. On the other path it comes
                // from a ModelProvider built with the fragment as owner and factory.
                if (intact) {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    String canonicalName = PlaylistViewModel.class.getCanonicalName();
                    // getCanonicalName returns null for local or anonymous classes, so the key
                    // could not be formed in that case.
                    if (canonicalName == null) {
                        throw new IllegalArgumentException(strings[3].toString());
                    }
                    Class<PlaylistViewModel> modelClass = PlaylistViewModel.class;
                    String key = StringJoin.concat(strings[2].toString(), canonicalName);
                    model = viewModelStore.get(key);
                    // A stored PlaylistViewModel is reused, which keeps the same model across
                    // configuration changes. A RequeryFactory is notified of the reuse.
                    if (modelClass.isInstance(model)) {
                        if (factory instanceof ModelProvider.RequeryFactory) {
                            ((ModelProvider.RequeryFactory) factory).onRequery(model);
                        }
                    } else {
                        // A KeyedFactory also receives the store key. Other factories create the
                        // model from the class alone.
                        model = factory instanceof ModelProvider.KeyedFactory ? ((ModelProvider.KeyedFactory) factory).create(key, PlaylistViewModel.class) : factory.create(PlaylistViewModel.class);
                        // A different object previously under the same key is replaced and
                        // cleared by the store.
                        viewModelStore.put(key, model);
                    }
                    RuntimeChecks.checkNotNull(model, nullMessage);
                } else {
                    model = new ModelProvider(owner, (ModelProvider.Factory) owner).get(PlaylistViewModel.class);
                    RuntimeChecks.checkNotNull(model, nullMessage);
                }
                return (PlaylistViewModel) model;
            }
        }
        viewModelLazy = SharedHelpers.lazyOf(new ViewModelInitializer());
        // All eight text fields start empty. Comparisons and putString therefore never see null,
        // and the fields stay empty when the URL cannot be split.
        originalServer = "";
        originalUsername = "";
        originalPassword = "";
        originalFormat = "";
        server = "";
        username = "";
        password = "";
        outputFormat = "";
    }

    /**
     * Static entry point that PreferenceStore calls after each accepted edit, so the apply entry
     * tracks the edits.
     */
    public static final void refreshApplyPreference(XtreamCodesParametersFragment fragment) {
        fragment.updateApplyPreference();
    }

    /**
     * Handles one update result from the observer. The progress view shown by the apply click is
     * hidden first, in both outcomes.
     */
    public static final void handleUpdateState(XtreamCodesParametersFragment fragment, PlaylistViewModel.UpdateState updateState) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        RuntimeChecks.checkNotNull(childFragmentManager, strings[4].toString());
        PreferenceHelpers.hideProgress(childFragmentManager);
        if (updateState.success) {
            // Compares the base of the URL the screen was opened with against the base of the URL
            // carried by the result.
            String oldUrl = fragment.getParams().url;
            String newUrl = updateState.url;
            if (oldUrl == null) {
                RuntimeChecks.throwParameterNull(strings[6].toString());
                throw null;
            }
            if (newUrl == null) {
                RuntimeChecks.throwParameterNull(strings[5].toString());
                throw null;
            }
            String oldBaseUrl = PlaylistUrls.Companion.baseUrl(oldUrl);
            String newBaseUrl = PlaylistUrls.Companion.baseUrl(newUrl);
            // BaseUrlMigration is launched only when the base changes. It runs on the IO
            // dispatcher in GlobalScope, so leaving this screen does not cancel it.
            if (!RuntimeChecks.areEqual(oldBaseUrl, newBaseUrl)) {
                Coroutines.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new BaseUrlMigration(oldBaseUrl, newBaseUrl, null), 2, null);
            }
            // The screen closes through the parent's child FragmentManager, which hosts it.
            // Without a parent fragment the screen stays open.
            Fragment parentFragment = fragment.getParentFragment();
            if (parentFragment != null) {
                FragmentManager parentChildFragmentManager = parentFragment.getChildFragmentManager();
                if (parentChildFragmentManager != null) {
                    CommonUtilsKt.goBack(parentChildFragmentManager);
                }
            }
        } else {
            // On failure the edited values stay in place, so the user can correct them and apply
            // again.
            Context context = fragment.getContext();
            String message = fragment.getString(R.string.settings_failed_to_update_playlist);
            RuntimeChecks.checkNotNull(message, strings[7].toString());
            Toasts.show(context, message);
        }
    }

    /**
     * All fields are set before super.onCreate, because the superclass's onCreate calls
     * onCreatePreferences, which reads outputFormat for the format entry's summary.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Fresh start: the parts are parsed from the stored URL. After recreation: the edited
        // and original values are restored from the bundle.
        if (bundle == null) {
            // Split the stored playlist URL into its parts
            int serverEnd = TextSearch.indexOf((CharSequence) getParams().url, strings[8].toString(), 0, false, 6);
            int usernameEnd = TextSearch.indexOf((CharSequence) getParams().url, strings[9].toString(), 0, false, 6);
            int passwordEnd = TextSearch.indexOf((CharSequence) getParams().url, strings[10].toString(), 0, false, 6);
            int formatStart = TextSearch.indexOf((CharSequence) getParams().url, strings[11].toString(), 0, false, 6);
            // Splitting happens only when all four search strings occur in the URL. Otherwise
            // every field stays empty, and the apply entry stays disabled until something is
            // edited.
            if (serverEnd != -1 && usernameEnd != -1 && passwordEnd != -1 && formatStart != -1) {
                String url = getParams().url;
                String castMessage = strings[12].toString();
                if (url == null) {
                    throw new TypeCastException(castMessage);
                }
                // The server part is everything before the first match.
                String serverPart = url.substring(0, serverEnd);
                String substringMessage = strings[13].toString();
                RuntimeChecks.checkNotNull(serverPart, substringMessage);
                originalServer = serverPart;

                String url2 = getParams().url;
                // The username starts 18 characters past the first match and ends at the second.
                // For example, matches at 20 and 45 give characters 38 through 44. The matches
                // must lie in this order with room for the skip, or substring throws.
                serverEnd += 18;
                if (url2 == null) {
                    throw new TypeCastException(castMessage);
                }
                String usernamePart = url2.substring(serverEnd, usernameEnd);
                RuntimeChecks.checkNotNull(usernamePart, substringMessage);
                originalUsername = usernamePart;

                String url3 = getParams().url;
                // The password runs from 10 characters past the second match up to the third.
                usernameEnd += 10;
                if (url3 == null) {
                    throw new TypeCastException(castMessage);
                }
                String passwordPart = url3.substring(usernameEnd, passwordEnd);
                RuntimeChecks.checkNotNull(passwordPart, substringMessage);
                originalPassword = passwordPart;

                String url4 = getParams().url;
                // The format part runs from 8 characters past the fourth match to the end of the
                // URL.
                formatStart += 8;
                if (url4 == null) {
                    throw new TypeCastException(castMessage);
                }
                String newFormat = url4.substring(formatStart);
                RuntimeChecks.checkNotNull(newFormat, strings[14].toString());

                // The hash comparisons act as a string switch. A lowercased value equal to
                // strings[15] or strings[16] maps to the label strings[17], and every other value
                // maps to strings[19].
                String lowerCasedFormat = CommonUtilsKt.lowercase(newFormat);
                int hashCode = lowerCasedFormat.hashCode();
                String oldFormat;
                if (hashCode != 3711) {
                    if (hashCode != 103407
                            ? hashCode == 3299913
                            && lowerCasedFormat.equals(strings[15].toString())
                            : lowerCasedFormat.equals(strings[16].toString())) {
                        oldFormat = strings[17].toString();
                    } else {
                        oldFormat = strings[19].toString();
                    }
                } else {
                    lowerCasedFormat.equals(strings[18].toString());
                    oldFormat = strings[19].toString();
                }

                // The originals are copied into the edited fields, so the apply entry starts
                // disabled.
                originalFormat = oldFormat;

                server = originalServer;
                username = originalUsername;
                password = originalPassword;
                outputFormat = oldFormat;
            }
        } else {
            // Restores the edited values under the keys onSaveInstanceState wrote. A missing key
            // fails the null check.
            String string = bundle.getString(strings[20].toString());
            if (string == null) {
                RuntimeChecks.throwNullPointer();
                throw null;
            }
            server = string;
            String string2 = bundle.getString(strings[21].toString());
            if (string2 == null) {
                RuntimeChecks.throwNullPointer();
                throw null;
            }
            username = string2;
            String string3 = bundle.getString(strings[22].toString());
            if (string3 == null) {
                RuntimeChecks.throwNullPointer();
                throw null;
            }
            password = string3;
            String string4 = bundle.getString(strings[23].toString());
            if (string4 == null) {
                RuntimeChecks.throwNullPointer();
                throw null;
            }
            outputFormat = string4;
            // The array order is server, username, password, format, matching what
            // onSaveInstanceState stores.
            String[] originals = bundle.getStringArray("originals");
            originalServer = originals[0];
            originalUsername = originals[1];
            originalPassword = originals[2];
            originalFormat = originals[3];
        }
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // A null bundle is rejected before anything is written.
        if (bundle == null) {
            RuntimeChecks.throwParameterNull(strings[24].toString());
            throw null;
        }
        // Keys must match the ones read back in onCreate.
        super.onSaveInstanceState(bundle);
        String str = server;
        bundle.putString(strings[20].toString(), str);
        String str2 = username;
        bundle.putString(strings[21].toString(), str2);
        String str3 = password;
        bundle.putString(strings[22].toString(), str3);
        String str4 = outputFormat;
        bundle.putString(strings[23].toString(), str4);
        // The originals are saved as well, so a recreated screen still knows what counts as
        // unchanged.
        bundle.putStringArray("originals", new String[] {originalServer, originalUsername, originalPassword, originalFormat});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            RuntimeChecks.throwParameterNull(strings[26].toString());
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        LazyValue viewModelDelegate = this.viewModelLazy;
        PropertyInfo property = propertyDelegates[1];
        MutableLiveData updates = ((PlaylistViewModel) viewModelDelegate.getValue()).updates;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        RuntimeChecks.checkNotNull(viewLifecycleOwner, strings[25].toString());
        // Function reference that forwards each UpdateState to handleUpdateState with the fragment
        // as its receiver. getName, getOwner and getSignature describe that reference.
        final class ViewModelObserver extends FunctionRef implements OneArgFunction {
            private static String[] strings;

            static {
                String[] encoded = {"ScKit-f0d71edf7a87348f3de730ba6ba4e313",
                        "ScKit-d9ec016bbaf44d82d1c7f58ba4c02311eb23857af36a30c842cc3f8574b4044d",
                        "ScKit-d9ec016bbaf44d82d1c7f58ba4c023114d2a30d52fbc95c8e3d4534394cc5cc61dcf7b042ec50182562a21912500e37cc4a1c70c9082364da4224f7d72f1a80a393a83aad66cc176a95f84b06cf93fe27f39a17073454dd3c1b19c38052d6b18b0976a37834f3a2ef4e583c69fc7aa533c7c3d50386ee78d70780c942658f81a"};
                // All three slots are decoded before the array is published.
                String[] decoded = new String[3];
                decoded[2] = ScKitDecoder.decode(encoded[2]);
                decoded[0] = ScKitDecoder.decode(encoded[0]);
                decoded[1] = ScKitDecoder.decode(encoded[1]);
                strings = decoded;
            }

            public ViewModelObserver(XtreamCodesParametersFragment fragment) {
                super(1, fragment);
            }

            @Override
            public Object invoke(Object obj) {
                PlaylistViewModel.UpdateState updateState = (PlaylistViewModel.UpdateState) obj;
                // A null update fails the parameter check instead of reaching handleUpdateState.
                if (updateState == null) {
                    RuntimeChecks.throwParameterNull(strings[0].toString());
                    throw null;
                }
                XtreamCodesParametersFragment.handleUpdateState((XtreamCodesParametersFragment) receiver, updateState);
                return Unit.INSTANCE;
            }

            @Override
            public final String getName() {
                return strings[1].toString();
            }

            @Override
            public final DeclarationOwner getOwner() {
                return Reflect.classOf(XtreamCodesParametersFragment.class);
            }

            @Override
            public final String getSignature() {
                return strings[2].toString();
            }
        }
        ViewModelObserver observer = new ViewModelObserver(this);
        updates.observe(viewLifecycleOwner, new FunctionObserver(observer));
        // A format left in SharedHelpers.selectedOutputFormat is adopted here. The format entry's
        // summary and the apply state are refreshed, then the field is cleared so the value is
        // used only once.
        String selectedFormat = SharedHelpers.selectedOutputFormat;
        if (selectedFormat != null) {
            outputFormat = selectedFormat;
            Preference preference = findPreference((CharSequence) strings[23].toString());
            if (preference != null) {
                preference.setSummary((CharSequence) outputFormat);
            }
            updateApplyPreference();
            SharedHelpers.selectedOutputFormat = null;
        }
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getContext());
        screen.setTitle(getString(R.string.settings_xtream_codes_parameters));
        setPreferenceScreen(screen);
        // The store reads and writes this fragment's own fields, so text edits change server,
        // username and password directly.
        PreferenceStore preferenceStore = new PreferenceStore();
        String serverTitle = getString(R.string.server_address);
        RuntimeChecks.checkNotNull(serverTitle, strings[27].toString());
        PreferenceHelpers.addEditTextPreference(this, strings[28].toString(), serverTitle, preferenceStore, false, 8);
        String usernameTitle = getString(R.string.username);
        RuntimeChecks.checkNotNull(usernameTitle, strings[29].toString());
        PreferenceHelpers.addEditTextPreference(this, strings[21].toString(), usernameTitle, preferenceStore, false, 8);
        String passwordTitle = getString(R.string.password);
        RuntimeChecks.checkNotNull(passwordTitle, strings[30].toString());
        PreferenceHelpers.addEditTextPreference(this, strings[22].toString(), passwordTitle, preferenceStore, false, 8);
        String formatTitle = getString(R.string.settings_output_format);
        RuntimeChecks.checkNotNull(formatTitle, strings[31].toString());
        String format = outputFormat;
        // The format entry has no data store. Its click is handled in onPreferenceTreeClick, which
        // opens the chooser.
        PreferenceHelpers.addPreference(this, strings[23].toString(), formatTitle, format, null, false,
                false, 0, 120);
        String applyTitle = getString(R.string.apply_changes);
        RuntimeChecks.checkNotNull(applyTitle, strings[32].toString());
        PreferenceHelpers.addPreference(this, strings[33].toString(), applyTitle, null, null, false,
                false, 0, 124);
        // Runs after the apply entry is added, because updateApplyPreference finds it by key and
        // does nothing without it.
        updateApplyPreference();
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        if (preference == null) {
            RuntimeChecks.throwParameterNull(strings[36].toString());
            throw null;
        }
        String key = preference.getKey();
        if (key != null) {
            int hashCode = key.hashCode();
            if (hashCode != -1005512447) {
                if (hashCode == 605052789 && key.equals(strings[33].toString())) {
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    RuntimeChecks.checkNotNull(childFragmentManager, strings[4].toString());
                    String updatingMessage = getString(R.string.settings_playlist_updating);
                    RuntimeChecks.checkNotNull(updatingMessage, strings[34].toString());
                    // The progress view stays up until handleUpdateState hides it when the result
                    // arrives.
                    PreferenceHelpers.showProgress(childFragmentManager, updatingMessage);
                    String currentServer = this.server;
                    String currentUsername = this.username;
                    String currentPassword = this.password;
                    String currentFormat = this.outputFormat;
                    String urlFormat;
                    // Reverses the mapping done in onCreate: the label strings[17] maps to
                    // strings[15] and strings[19] maps to strings[18]. Any other value sends an
                    // empty format.
                    int formatHash = currentFormat.hashCode();
                    if (formatHash != 71631) {
                        if (formatHash == 1974522823 && currentFormat.equals(strings[19].toString())) {
                            urlFormat = strings[18].toString();
                        } else {
                            urlFormat = "";
                        }
                    } else if (currentFormat.equals(strings[17].toString())) {
                        urlFormat = strings[15].toString();
                    } else {
                        urlFormat = "";
                    }
                    String playlistUrl = PlaylistUrls.Companion.buildUrl(currentServer, currentUsername, currentPassword, urlFormat);
                    LazyValue viewModelDelegate = this.viewModelLazy;
                    PropertyInfo property = propertyDelegates[1];
                    PlaylistViewModel viewModel = (PlaylistViewModel) viewModelDelegate.getValue();
                    // The playlist id and the secure flag come unchanged from the original params,
                    // so only the URL differs.
                    long playlistId = getParams().playlistId;
                    boolean secure = getParams().secure;
                    if (viewModel == null) {
                        throw null;
                    }
                    if (playlistUrl == null) {
                        RuntimeChecks.throwParameterNull(strings[35].toString());
                        throw null;
                    }
                    // UpdateCallback is built with the view model and the new URL. Returning true
                    // marks the click as handled.
                    PlaylistUpdater.update(PlaylistUpdater.INSTANCE, playlistId, playlistUrl, secure, null, new UpdateCallback(viewModel, playlistUrl), 8);
                    return true;
                }
            } else {
                String outputKey = strings[23].toString();
                if (key.equals(outputKey)) {
                    Fragment parentFragment = this.getParentFragment();
                    // Only a SettingsContainerFragment parent can start the chooser. With any
                    // other parent the click is still consumed and nothing opens.
                    LeanbackSettingsFragmentCompat settingsContainerFragment = (SettingsContainerFragment) (!(parentFragment instanceof SettingsContainerFragment)
                            ? null : parentFragment);
                    if (settingsContainerFragment != null) {
                        String format = this.outputFormat;
                        if (format == null) {
                            RuntimeChecks.throwParameterNull(outputKey);
                            throw null;
                        }
                        Fragment xtreamCodesOutputFragment = new XtreamCodesOutputFragment();
                        Pair[] arguments = new Pair[1];
                        // The current format is handed to the chooser as an OutputFormat argument.
                        XtreamCodesOutputFragment.OutputFormat outputArgs = new XtreamCodesOutputFragment.OutputFormat(format);
                        arguments[0] = new Pair<>(strings[0].toString(), outputArgs);
                        xtreamCodesOutputFragment.setArguments(BundleKt.bundleOf(arguments));
                        settingsContainerFragment.startPreferenceFragment(xtreamCodesOutputFragment);
                        return true;
                    }
                    return true;
                }
            }
        }
        return super.onPreferenceTreeClick(preference);
    }

    /**
     * The slot read from propertyDelegates has no effect on the result. The value comes from
     * paramsLazy.
     */
    public final PlaylistParams getParams() {
        LazyValue lazy = this.paramsLazy;
        PropertyInfo property = propertyDelegates[0];
        return (PlaylistParams) lazy.getValue();
    }

    /**
     * Enables the apply entry when at least one edited value differs from its original. For
     * example, changing only the password from x to y enables it, and changing it back to x
     * disables it again.
     */
    public final void updateApplyPreference() {
        Preference preference = findPreference((CharSequence) strings[33].toString());
        if (preference != null) {
            preference.setEnabled(!RuntimeChecks.areEqual(server, originalServer) || !RuntimeChecks.areEqual(username, originalUsername)
                    || !RuntimeChecks.areEqual(password, originalPassword) || !RuntimeChecks.areEqual(outputFormat, originalFormat));
        }
    }

    /**
     * Parcelable arguments for this screen: the playlist id, its current URL and the secure flag,
     * which is passed on to PlaylistUpdater.
     */
    public static final class PlaylistParams implements Parcelable {
        private static String[] strings;
        public static final Parcelable.Creator CREATOR;
        public final long playlistId;
        public final String url;
        public final boolean secure;

        static {
            String[] encoded = {"ScKit-8c1a9b43b2d54dffda2b01eaff8e8669",
                    "ScKit-ab3c0b5f70b8a731d9917280ed6b28527cf41b734b71cc317c3a369c286f74df",
                    "ScKit-4bb8c6d74d623041964f93b2d9816399", "ScKit-b3ebac4dedfcc9d8d3714eda09326c78",
                    "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e", "ScKit-e48006ef262a6d7f739e73e117add6d2"};
            String[] decoded = new String[6];
            decoded[1] = ScKitDecoder.decode(encoded[1]);
            decoded[4] = ScKitDecoder.decode(encoded[4]);
            decoded[0] = ScKitDecoder.decode(encoded[0]);
            decoded[2] = ScKitDecoder.decode(encoded[2]);
            decoded[3] = ScKitDecoder.decode(encoded[3]);
            decoded[5] = ScKitDecoder.decode(encoded[5]);
            strings = decoded;
            CREATOR = new PlaylistParamsCreator();
        }

        /**
         * A null URL is rejected, so url is never null in a constructed instance.
         */
        public PlaylistParams(long playlistId, String url, boolean secure) {
            if (url != null) {
                this.playlistId = playlistId;
                this.url = url;
                this.secure = secure;
                return;
            }
            RuntimeChecks.throwParameterNull(strings[0].toString());
            throw null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Two instances are equal when the id, URL and secure flag all match. Identity
         * short-circuits to true.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PlaylistParams) {
                    PlaylistParams playlistParams = (PlaylistParams) obj;
                    if (this.playlistId == playlistParams.playlistId && RuntimeChecks.areEqual(this.url, playlistParams.url) && this.secure == playlistParams.secure) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the fields with multiplier 31. For example, id 1, URL "a" and secure true give
         * ((1*31)+97)*31+1 = 3969.
         */
        @Override
        public int hashCode() {
            int idHash = Long.hashCode(this.playlistId) * 31;
            String str = this.url;
            int urlHash = (idHash + (str != null ? str.hashCode() : 0)) * 31;
            int secureFlag = this.secure ? 1 : 0;
            return urlHash + (secureFlag != 0 ? 1 : secureFlag);
        }

        /**
         * Builds a readable form from decoded labels and the three fields.
         */
        @Override
        public String toString() {
            return StringJoin.finish(StringJoin.builder(strings[1].toString()).append(this.playlistId)
                    .append(strings[2].toString()).append(this.url)
                    .append(strings[3].toString()), this.secure,
                    strings[4].toString());
        }

        /**
         * Writes long, string, then int. The secure flag is stored as 1 or 0, and createFromParcel
         * must read in the same order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeLong(this.playlistId);
                parcel.writeString(this.url);
                parcel.writeInt(this.secure ? 1 : 0);
                return;
            }
            RuntimeChecks.throwParameterNull(strings[5].toString());
            throw null;
        }

        /**
         * Recreates PlaylistParams from a parcel for the platform when the arguments are restored.
         */
        public static final class PlaylistParamsCreator implements Parcelable.Creator {
            private static String[] strings = {ScKitDecoder.decode((new String[]{"ScKit-925ed9699bfb22792efa8b99df109e14"})[0])};

            @Override
            public final Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Reads in the order writeToParcel used, and any nonzero int becomes true.
                    return new PlaylistParams(parcel.readLong(), parcel.readString(), parcel.readInt() != 0);
                }
                RuntimeChecks.throwParameterNull(strings[0].toString());
                throw null;
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns an empty typed array of the requested size for the parcel framework.
                return new PlaylistParams[size];
            }
        }
    }

    /**
     * Data store for the three text entries. It stands in for persisted preferences, so edits live
     * only in the fragment's fields and its saved state. Its three keys are decoded from the same
     * literals as the outer keys for password, server and username.
     */
    public final class PreferenceStore extends PreferenceDataStore {
        private static String[] strings;

        static {
            String[] encoded = {"ScKit-41d4b02fc6a923e0ee1f4ae521fd57b2", "ScKit-211de39490b1790380ad7b7382c68334",
                    "ScKit-3cd7e339b91cf434945fd4dcbdfb686e", "ScKit-eaecd6e6e47cd7bdecfea6aee22d13a8"};
            strings = new String[]{ScKitDecoder.decode(encoded[0]),
                    ScKitDecoder.decode(encoded[1]),
                    ScKitDecoder.decode(encoded[2]),
                    ScKitDecoder.decode(encoded[3])};
        }

        @Override
        public String getString(String str, String str2) {
            String str3 = str2;
            if (str == null) {
                RuntimeChecks.throwParameterNull(strings[3].toString());
                throw null;
            }
            int hashCode = str.hashCode();
            if (hashCode != -265713450) {
                if (hashCode != -172367055) {
                    if (hashCode == 1216985755 && str.equals(strings[0].toString())) {
                        str3 = XtreamCodesParametersFragment.this.password;
                    }
                } else if (str.equals(strings[1].toString())) {
                    str3 = XtreamCodesParametersFragment.this.server;
                }
            } else if (str.equals(strings[2].toString())) {
                str3 = XtreamCodesParametersFragment.this.username;
            }
            return str3;
        }

        @Override
        public void putString(String str, String str2) {
            if (str == null) {
                RuntimeChecks.throwParameterNull(strings[3].toString());
                throw null;
            }
            // A null value is ignored without refreshing the apply entry.
            if (str2 == null) {
                return;
            }
            int hashCode = str.hashCode();
            if (hashCode != -265713450) {
                if (hashCode != -172367055) {
                    if (hashCode == 1216985755 && str.equals(strings[0].toString())) {
                        XtreamCodesParametersFragment.this.password = str2;
                    }
                } else if (str.equals(strings[1].toString())) {
                    XtreamCodesParametersFragment.this.server = str2;
                }
            } else if (str.equals(strings[2].toString())) {
                XtreamCodesParametersFragment.this.username = str2;
            }
            // Runs for every non-null value, even when the key matched none of the three fields.
            XtreamCodesParametersFragment.refreshApplyPreference(XtreamCodesParametersFragment.this);
        }
    }
}
