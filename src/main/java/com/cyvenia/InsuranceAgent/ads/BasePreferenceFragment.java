/*
 * Hosts a preference hierarchy inside a support-library Fragment by creating the framework
 * PreferenceManager through its non-public constructor and calling its non-public methods by
 * reflection. onCreate creates the manager, so preferences can only be added after super.onCreate;
 * onCreateView inflates the subclass layout, which must hold a ListView with id android.R.id.list.
 * A screen added before onActivityCreated is bound there directly, and one added later is bound
 * through a message handled by PreferenceHandler. Activity results, stop and destroy are forwarded
 * to the manager, and the screen's hierarchy state is saved and restored in the fragment's bundle.
 */
package com.cyvenia.InsuranceAgent.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Preference fragment on top of the support v4 Fragment,
 * driving PreferenceManager through reflection.
 */

public abstract class
        BasePreferenceFragment
        extends
        Fragment {

    /**
     * Message code for a pending bind; PreferenceHandler matches on it and calls bindPreferences.
     */
    static final int MSG_BIND_PREFERENCES = 1;
    /**
     * Bundle key under which onSaveInstanceState stores the screen's hierarchy state and
     * onActivityCreated reads it back.
     */
    private static final String PREFS_BUNDLE_KEY = "android:preferences";
    private static final int PREFS_REQUEST_CODE = 100;

    /**
     * Set at the end of onActivityCreated; until then setPreferenceScreen leaves binding to
     * onActivityCreated instead of posting a message.
     */
    private boolean isActivityCreated;
    /**
     * Becomes true once the manager accepts a non-null screen, telling onActivityCreated that
     * there is something to bind.
     */
    private boolean hasPrefs;

    private PreferenceManager preferenceManager;
    @SuppressLint("HandlerLeak")
    private Handler handler = new PreferenceHandler(this);
    /**
     * Package-visible so ListFocusRunnable can read it; cleared in onDestroyView and looked up
     * again by ensureListView.
     */
    ListView listView;
    private final Runnable requestFocusRunnable = new ListFocusRunnable(this);

    /**
     * Each reflective helper looks its method up on every call and wraps any failure, including a
     * missing method, in a RuntimeException.
     */
    private void dispatchActivityResult(int reqCode, int resCode, Intent data) {
        try {
            Method method = PreferenceManager.class.getDeclaredMethod("dispatchActivityResult", int.class,
                    int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(preferenceManager, reqCode, resCode, data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void setPreferenceFragment(PreferenceFragment fragment) {
        try {
            Method method = PreferenceManager.class.getDeclaredMethod("setFragment", PreferenceFragment.class);
            method.setAccessible(true);
            method.invoke(preferenceManager, fragment);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The invoked method's result is read as a flag; only when it is true and the screen is
     * non-null is a bind needed, posted at once if the activity is already created, otherwise left
     * for onActivityCreated.
     */
    private void setPreferenceScreen(PreferenceScreen screen) {
        try {
            Method method = PreferenceManager.class.getDeclaredMethod("setPreferences", PreferenceScreen.class);
            method.setAccessible(true);
            boolean result = (Boolean) method.invoke(preferenceManager, screen);
            if (result && screen != null) {
                hasPrefs = true;
                if (isActivityCreated) {
                    scheduleBind();
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs either directly from onActivityCreated or later from PreferenceHandler; getListView
     * throws if no view exists, which is why onDestroyView removes pending bind messages.
     */
    final void bindPreferences() {
        final PreferenceScreen preferenceScreen = getPreferenceScreen();
        if (preferenceScreen != null) {
            preferenceScreen.bind(getListView());
        }
    }

    /**
     * Finds the list once per view and caches it; only that first lookup posts the focus request.
     */
    private void ensureListView() {
        if (listView == null) {
            View root = getView();
            if (root == null) {
                throw new IllegalStateException("Content view not yet created");
            }
            View rawListView = root.findViewById(android.R.id.list);
            if (!(rawListView instanceof ListView)) {
                throw new RuntimeException(
                        "Content has view with id attribute 'android.R.id.list' "
                                + "that is not a ListView class");
            }
            listView = (ListView) rawListView;
            if (listView == null) {
                throw new RuntimeException(
                        "Your content must have a ListView whose id attribute is "
                                + "'android.R.id.list'");
            }
            handler.post(requestFocusRunnable);
        }
    }

    private void scheduleBind() {
        // post a bind message unless one is already pending
        if (!handler.hasMessages(MSG_BIND_PREFERENCES)) {
            handler.obtainMessage(MSG_BIND_PREFERENCES).sendToTarget();
        }
    }

    /**
     * Guards the add methods: the manager exists only once onCreate has run.
     */
    private void checkPreferenceManager() {
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
    }

    private PreferenceManager createPreferenceManager() {
        try {
            Constructor<PreferenceManager> constructor = PreferenceManager.class.getDeclaredConstructor(Activity.class, int.class);
            constructor.setAccessible(true);
            // Passes the host activity, so this must run while the fragment is attached, as it is
            // in onCreate.
            return constructor.newInstance(getActivity(), PREFS_REQUEST_CODE);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private PreferenceScreen getPreferenceScreen() {
        try {
            Method method = PreferenceManager.class.getDeclaredMethod("getPreferenceScreen");
            method.setAccessible(true);

            return (PreferenceScreen) method.invoke(preferenceManager);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void releasePreferenceManager() {
        try {
            Method method = PreferenceManager.class.getDeclaredMethod("dispatchActivityDestroy");
            method.setAccessible(true);
            method.invoke(preferenceManager);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void dispatchStop() {
        try {
            Method method = PreferenceManager.class.getDeclaredMethod("dispatchActivityStop");
            method.setAccessible(true);
            method.invoke(preferenceManager);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected abstract int getLayoutResId();

    public Preference findPreference(CharSequence key) {
        return preferenceManager == null ? null : preferenceManager.findPreference(key);
    }

    public PreferenceScreen inflateFromResource(Context context, int resId, PreferenceScreen rootPreferences) {
        try {
            Method method = PreferenceManager.class.getDeclaredMethod("inflateFromResource", Context.class,
                    int.class, PreferenceScreen.class);
            method.setAccessible(true);
            return (PreferenceScreen) method.invoke(preferenceManager, context,
                    resId, rootPreferences);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public PreferenceScreen inflateFromIntent(Intent queryIntent, PreferenceScreen rootPreferences) {
        try {
            Method method = PreferenceManager.class.getDeclaredMethod("inflateFromIntent", Intent.class,
                    PreferenceScreen.class);
            method.setAccessible(true);
            return (PreferenceScreen) method.invoke(preferenceManager, queryIntent,
                    rootPreferences);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void addPreferencesFromResource( int preferencesResId) {
        checkPreferenceManager();
        // The current screen is passed as the root, so a second call adds to the existing
        // hierarchy instead of starting a new one.
        PreferenceScreen screen = inflateFromResource(getActivity(), preferencesResId, getPreferenceScreen());
        setPreferenceScreen(screen);
    }

    public void addPreferencesFromIntent( Intent intent) {
        checkPreferenceManager();
        setPreferenceScreen(inflateFromIntent(intent, getPreferenceScreen()));
    }

    public ListView getListView() {
        ensureListView();
        return listView;
    }

    public PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calling getListView here requires the layout from onCreateView to contain the list with
        // id android.R.id.list.
        getListView().setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Screens added during onCreate are bound here, because scheduleBind was skipped while
        // isActivityCreated was still false.
        if (hasPrefs) {
            bindPreferences();
        }
        isActivityCreated = true;
        // Restores the state written by onSaveInstanceState, but only when a screen has already
        // been added by this point.
        if (savedInstanceState != null) {
            Bundle container = savedInstanceState.getBundle(PREFS_BUNDLE_KEY);
            if (container != null) {
                final PreferenceScreen preferenceScreen = getPreferenceScreen();
                if (preferenceScreen != null) {
                    preferenceScreen.restoreHierarchyState(container);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate before addPreferencesFromResource or
        // addPreferencesFromIntent; checkPreferenceManager throws otherwise.
        preferenceManager = createPreferenceManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePreferenceManager();
    }

    @Override
    public void onDestroyView() {
        // Dropping the cached list and any posted focus or bind work keeps them from touching the
        // old view; ensureListView finds the new list after the view is recreated.
        listView = null;
        handler.removeCallbacks(requestFocusRunnable);
        handler.removeMessages(MSG_BIND_PREFERENCES);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState( Bundle outState) {
        super.onSaveInstanceState(outState);
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null) {
            Bundle container = new Bundle();
            screen.saveHierarchyState(container);
            outState.putBundle(PREFS_BUNDLE_KEY, container);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Forwarded after the superclass call, in the same order as onDestroy.
        dispatchStop();
    }
}
