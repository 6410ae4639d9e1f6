/*
 * Builds MainActivity under Robolectric, moves its pager to a screen, and clicks and reads views
 * the way a user would. It runs the main looper after page changes and clicks, so posted work has
 * finished before a check.
 */
package app.calc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.forestglade.grepodefcalc.MainActivity;
import com.forestglade.grepodefcalc.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helper: starts MainActivity under Robolectric and works its screens as a user would.
 */
public final class Screens {

    /**
     * Set by start and read by tests that need resources or the fragment manager; each start
     * replaces it.
     */
    public static MainActivity activity;

    public static SharedPreferences prefs() {
        // The same preferences file that MainActivity reads, so tests can seed values before start
        // and check them afterwards.
        return RuntimeEnvironment.getApplication().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
    }

    public static MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    /** Starts the app, swipes to the given screen and returns its view. */
    public static View startAt(int page) {
        start();
        return show(page);
    }

    public static View show(int page) {
        // No smooth scroll, so the pager switches at once. Idling lets the fragment transaction
        // run before the view is read.
        MainActivity.getViewPager().setCurrentItem(page, false);
        idle();
        return fragment(page).getView();
    }

    public static Fragment fragment(int page) {
        // FragmentPagerAdapter tags each fragment with the pager's ID and its position, so this
        // finds the fragment at that page.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page);
    }

    public static int page() {
        return MainActivity.getViewPager().getCurrentItem();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The texts of the given views, joined by spaces. */
    public static String texts(View root, int... ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = text(root, ids[i]);
        }
        // Empty texts keep their place, so three empty fields join to two spaces.
        return String.join(" ", texts);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the button that opens the options dialog and returns the dialog. */
    public static AlertDialog openOptions(View root, int buttonId) {
        click(root, buttonId);
        // Relies on the dialog opened by this click being the latest one shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
