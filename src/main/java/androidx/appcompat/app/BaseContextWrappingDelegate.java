/*
 * Gives each activity resources in the app's chosen language. attachBaseContext2 copies the
 * incoming context's configuration, sets its locale from LocaleHelper's current locale, builds a
 * context from that configuration and hands it to the wrapped delegate. Everything the wrapped
 * delegate builds afterwards therefore sits on the localized context. Every other method forwards
 * to the wrapped delegate unchanged. The wrapper holds no state beyond its two constructor
 * arguments.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import com.lanrivel.localeapi.LocaleHelper;
import java.util.Locale;

/**
 * The activity's AppCompat delegate with one change: the base context it attaches carries the
 * app's chosen language, so an activity's resources follow that language rather than the
 * device's. It sits in AppCompat's package because attachBaseContext2 is only reachable there;
 * everything else goes to the delegate it wraps.
 */
public class BaseContextWrappingDelegate extends AppCompatDelegate {

    /**
     * The delegate that every call ends up in, so lifecycle calls reach it in exactly the order
     * the activity makes them (attach, onCreate, onPostCreate, onStart and so on).
     */
    private final AppCompatDelegate superDelegate;
    /**
     * Read only in attachBaseContext2, so a language change affects contexts attached after it,
     * not an activity that is already attached.
     */
    private final LocaleHelper localeHelper;

    public BaseContextWrappingDelegate(AppCompatDelegate superDelegate, LocaleHelper localeHelper) {
        this.superDelegate = superDelegate;
        this.localeHelper = localeHelper;
    }

    @Override
    public Context attachBaseContext2(Context context) {
        // Copied, so the setLocale below changes only this new object and not the Configuration
        // that the incoming resources report.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Only the code string is used, as the language argument of Locale; no country or variant
        // is set here.
        configuration.setLocale(new Locale(localeHelper.getCurrentLocale().getCode()));
        // createConfigurationContext returns a new context carrying the changed configuration.
        // Passing that context instead of the original is what makes the wrapped delegate and the
        // activity resolve resources in the chosen language.
        return superDelegate.attachBaseContext2(context.createConfigurationContext(configuration));
    }

    @Override
    public ActionBar getSupportActionBar() {
        return superDelegate.getSupportActionBar();
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        superDelegate.setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return superDelegate.getMenuInflater();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        superDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        superDelegate.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // newConfig goes through as given; the chosen locale is applied only when the base context
        // is attached, not here.
        superDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        superDelegate.onStart();
    }

    @Override
    public void onStop() {
        superDelegate.onStop();
    }

    @Override
    public void onPostResume() {
        superDelegate.onPostResume();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return superDelegate.findViewById(id);
    }

    @Override
    public void setContentView(View v) {
        superDelegate.setContentView(v);
    }

    @Override
    public void setContentView(int resId) {
        superDelegate.setContentView(resId);
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams lp) {
        superDelegate.setContentView(v, lp);
    }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams lp) {
        superDelegate.addContentView(v, lp);
    }

    @Override
    public void setTitle(CharSequence title) {
        superDelegate.setTitle(title);
    }

    @Override
    public void setTheme(int themeResId) {
        superDelegate.setTheme(themeResId);
    }

    @Override
    public void invalidateOptionsMenu() {
        superDelegate.invalidateOptionsMenu();
    }

    @Override
    public void onDestroy() {
        superDelegate.onDestroy();
    }

    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return superDelegate.getDrawerToggleDelegate();
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return superDelegate.requestWindowFeature(featureId);
    }

    @Override
    public boolean hasWindowFeature(int featureId) {
        return superDelegate.hasWindowFeature(featureId);
    }

    @Override
    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        return superDelegate.startSupportActionMode(callback);
    }

    @Override
    public void installViewFactory() {
        superDelegate.installViewFactory();
    }

    @Override
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        return superDelegate.createView(parent, name, context, attrs);
    }

    @Override
    public void setHandleNativeActionModesEnabled(boolean enabled) {
        superDelegate.setHandleNativeActionModesEnabled(enabled);
    }

    @Override
    public boolean isHandleNativeActionModesEnabled() {
        return superDelegate.isHandleNativeActionModesEnabled();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        superDelegate.onSaveInstanceState(outState);
    }

    @Override
    public boolean applyDayNight() {
        return superDelegate.applyDayNight();
    }

    /**
     * applyAppLocales has package access in AppCompatDelegate, so this class can override it only
     * because it lives in this package.
     */
    @Override
    boolean applyAppLocales() {
        return superDelegate.applyAppLocales();
    }

    @Override
    public Context getContextForDelegate() {
        return superDelegate.getContextForDelegate();
    }

    @Override
    public void setLocalNightMode(int mode) {
        superDelegate.setLocalNightMode(mode);
    }

    @Override
    public int getLocalNightMode() {
        return superDelegate.getLocalNightMode();
    }
}
