/*
 * Subclasses build their content in setPreferenceRoot, because onCreatePreferences is sealed and
 * empty. Clicks and dialog requests are handled here first and reach the base class only when
 * nothing here claims them. Two recursive tree walks keep the UI in step with stored state:
 * switches resync once the view exists, and ReloadablePreference items reload after an activity
 * result.
 */
package settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.EditTextPreferenceDialogFragmentCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceManagerFix;

import com.jalvobex.R;
import com.takisoft.preferencex.EditTextPreference;
import com.takisoft.preferencex.SwitchPreferenceCompat;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Preference fragment that installs a {@link PreferenceManagerFix} through reflection and can show
 * a custom dialog fragment for registered preference types.
 */

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    /**
     * First declared field of PreferenceFragmentCompat whose type is exactly PreferenceManager,
     * made accessible once at class load; if none matches it stays null and the write in onCreate
     * throws NullPointerException.
     */
    public static final Field preferenceManagerField;
    /**
     * Static map, shared by every instance, from a preference class to its dialog fragment class;
     * lookups use the exact runtime class, so subclasses of a registered class do not match.
     */
    public static final HashMap<Class<? extends Preference>, Class<? extends Fragment>> fragmentByPreference = new HashMap<>();

    static {
        Field field = null;
        for (Field f : PreferenceFragmentCompat.class.getDeclaredFields()) {
            if (f.getType() == PreferenceManager.class) {
                field =  f;
                field.setAccessible(true);
                break;
            }
        }
        preferenceManagerField = field;
    }


    /**
     * Visits every child depth-first; a ReloadablePreference that is also a group reloads before
     * its own children.
     */
    public static void dispatchActivityResult(PreferenceGroup preferenceGroup,
                                               int requestCode, int resultCode, Intent data) {
        final int n = preferenceGroup.getPreferenceCount();
        for (int i = 0; i < n; i++) {
            Preference preference = preferenceGroup.getPreference(i);
            if(preference instanceof ReloadablePreference){
                ((ReloadablePreference)preference).reload();
            }
            if (preference instanceof PreferenceGroup) {
                dispatchActivityResult((PreferenceGroup) preference,
                        requestCode, resultCode, data);
            }
        }
    }

    /**
     * Copies each persistent switch's stored boolean into its checked state across the whole tree;
     * a key with no stored value reads as false.
     */
    public static void refreshSwitchStates(PreferenceGroup preferenceGroup) {
        final int n = preferenceGroup.getPreferenceCount();
        for (int i = 0; i < n; i++) {
            Preference preference = preferenceGroup.getPreference(i);
            if(preference instanceof SwitchPreferenceCompat){
                SwitchPreferenceCompat compat = ((SwitchPreferenceCompat)preference);
                if(compat.isPersistent()){
                    boolean isChecked = compat.getSharedPreferences().getBoolean(compat.getKey(), false);
                    // Persistence is switched off around setChecked so updating the view does not
                    // write the value back to SharedPreferences; the saved flag then restores it.
                    boolean state = ((SwitchPreferenceCompat) preference).isPersistent();
                    ((SwitchPreferenceCompat) preference).setPersistent(false);
                    ((SwitchPreferenceCompat) preference).setChecked(isChecked);
                    ((SwitchPreferenceCompat) preference).setPersistent(state);
                }
            }
            if (preference instanceof PreferenceGroup) {
                refreshSwitchStates((PreferenceGroup) preference);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Preferences reload before super, so the tree already shows the new data when the base
        // class handles the result; a preference screen must be set.
        dispatchActivityResult(getPreferenceScreen(), requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TypedValue value = new TypedValue();
        // resourceId is 0 when the activity theme leaves preferenceTheme unset, which picks the
        // PreferenceThemeOverlay fallback.
        getActivity().getTheme().resolveAttribute(R.attr.preferenceTheme, value, true);

        int preferenceTheme = value.resourceId;
        if (preferenceTheme == 0) {
            preferenceTheme = R.style.PreferenceThemeOverlay;
        }

        final Context themedContext = new ContextThemeWrapper(getActivity(),
                preferenceTheme);
        // Runs after super.onCreate, so the manager written into the reflected field replaces
        // whatever the base class stored there.
        PreferenceManager mPreferenceManager = new PreferenceManagerFix(themedContext);
        mPreferenceManager.setOnNavigateToScreenListener(this);
        try {
            // An access failure is only printed and leaves the base class's manager in place.
            preferenceManagerField.set(this, mPreferenceManager);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Null when there are no arguments or no root entry, so setPreferenceRoot must accept
        // null.
        final String key = getArguments() != null ?
                getArguments().getString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT") : null;
        setPreferenceRoot(key);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so rebuilt switches match the stored values again.
        refreshSwitchStates(getPreferenceScreen());
    }

    public abstract void setPreferenceRoot(String root);

    @Deprecated
    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    @Override
    public final void onDisplayPreferenceDialog(Preference preference) {
        // check if dialog is already showing
        if (requireFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") != null) {
            // Any fragment under the shared tag blocks another one, including non-dialog fragments
            // added by showDialogFragment.
            return;
        }

        // Checked before the map, so a registered entry for EditTextPreference or any of its
        // subclasses is never used.
        if (preference instanceof EditTextPreference) {
            final EditTextPreferenceDialogFragmentCompat fragment =
                    new EditTextPreferenceDialogFragmentCompat();
            showDialogFragment(fragment, preference.getKey());
        } else if (fragmentByPreference.containsKey(preference.getClass())) {

            try {
                // Created through the class's no-argument constructor; on failure the error is
                // printed and no dialog appears.
                Fragment fragment = fragmentByPreference.get(preference.getClass()).newInstance();
                showDialogFragment(fragment, preference.getKey());
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        } else {
            super.onDisplayPreferenceDialog(preference);
        }
    }

    /**
     * Nothing is shown when there is no FragmentManager, as when detached. The fragment gets the
     * preference key under "key" and this fragment as target so it can find the preference; a
     * non-dialog fragment is added without a view under the same tag.
     */
    public final void showDialogFragment(@NonNull Fragment fragment, @NonNull String key) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {

            Bundle b = new Bundle(1);
            b.putString("key", key);
            fragment.setArguments(b);
            fragment.setTargetFragment(this, 0);

            if (fragment instanceof DialogFragment)
                ((DialogFragment) fragment).show(fm, "androidx.preference.PreferenceFragment.DIALOG");

            else
                fm.beginTransaction().add(fragment, "androidx.preference.PreferenceFragment.DIALOG").commit();
        }
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        // Order: the activity callback, then opening the preference's fragment here, then the base
        // class; reset() runs only when no step handled the click.
        boolean handled = false;

        if (preference.getFragment() != null) {
            if (getActivity() instanceof OnPreferenceStartFragmentCallback) {
                final OnPreferenceStartFragmentCallback callbacks = (OnPreferenceStartFragmentCallback) getActivity();
                handled = callbacks.onPreferenceStartFragment(this, preference);
            }

            if (!handled) {
                FragmentManager fm = requireFragmentManager();
                Bundle b = preference.getExtras();

                final Fragment fragment = fm.getFragmentFactory().instantiate(
                        requireActivity().getClassLoader(),
                        preference.getFragment());

                fragment.setArguments(b);
                fragment.setTargetFragment(this, 0);

                // Replaces the container holding this fragment's view, so getView() and its parent
                // must exist; the back stack entry is named by the preference key.
                fm.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(((View) getView().getParent()).getId(), fragment)
                        .addToBackStack(preference.getKey())
                        .commit();

                handled = true;
            }
        }
        if (!handled) {
            handled = super.onPreferenceTreeClick(preference);
        }
        if (!handled && preference instanceof ReloadablePreference) {
            ((ReloadablePreference) preference).reset();
        }
        return handled;
    }
}
