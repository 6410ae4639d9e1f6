/*
 * Checks MainActivity as a whole. The pager must hold ten screens in ScreenNames order, with
 * matching titles and fragment classes. The help dialog shows on start until its checkbox turns it
 * off. The screen list rows, the home button and a calculator's Go button must each move the pager
 * to the expected page.
 */
package com.forestglade.grepodefcalc;

import static app.calc.Screens.click;
import static app.calc.Screens.fragment;
import static app.calc.Screens.idle;
import static app.calc.Screens.page;
import static app.calc.Screens.prefs;
import static app.calc.Screens.show;
import static app.calc.Screens.start;
import static app.calc.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.calc.CalculatorFragment;
import app.calc.CyclopsFragment;
import app.calc.DefenseCalcFragment;
import app.calc.DefenseFragment;
import app.calc.DefenseTabFragment;
import app.calc.EnemyFragment;
import app.calc.MedusaFragment;
import app.calc.MinotaurCalcFragment;
import app.calc.PegasusTabFragment;
import app.calc.ScreenListFragment;
import app.calc.ScreenNames;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheTenScreensInScreenNamesOrder() {
        MainActivity activity = start();
        PagerAdapter adapter = MainActivity.getViewPager().getAdapter();
        Class<?>[] screens = {ScreenListFragment.class, CalculatorFragment.class, DefenseFragment.class,
                CyclopsFragment.class, MedusaFragment.class, MinotaurCalcFragment.class, PegasusTabFragment.class,
                EnemyFragment.class, DefenseCalcFragment.class, DefenseTabFragment.class};
        // The count and the titles come from ScreenNames, while the classes come from the pager
        // adapter's switch, so both lists must stay in step.
        assertEquals(10, adapter.getCount());
        for (int i = 0; i < 10; i++) {
            assertEquals(activity.getString(ScreenNames.screenNames.get(i)), adapter.getPageTitle(i));
            // show makes the pager create the page's fragment before it is looked up by tag.
            show(i);
            assertSame(screens[i], fragment(i).getClass());
        }
    }

    @Test
    public void helpShowsAtStartUntilItsCheckboxIsChecked() {
        MainActivity activity = start();
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // The help text and icon are set on the dialog itself.
        assertEquals(activity.getString(R.string.help), ((TextView) help.findViewById(android.R.id.message)).getText().toString());
        assertNotNull(((ImageView) help.findViewById(android.R.id.icon)).getDrawable());
        CheckBox checkBox = help.findViewById(R.id.checkBox);
        assertEquals(activity.getString(R.string.checkboxText), checkBox.getText().toString());

        checkBox.performClick();
        // The checkbox writes viewInformationOnStart as false at once and confirms with a toast.
        assertFalse(prefs().getBoolean("viewInformationOnStart", true));
        assertEquals(activity.getString(R.string.stateSavedName), toast());
        help.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(help.isShowing());

        int shown = ShadowDialog.getShownDialogs().size();
        start();
        // A second start shows no further dialog, since onCreate reads the stored flag.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void screenListRowOpensItsScreen() {
        MainActivity activity = start();
        RecyclerView list = show(0).findViewById(R.id.recycler_view);
        assertEquals(10, list.getAdapter().getItemCount());
        // Row 4 is the medusa screen in both the list and the pager.
        View row = list.findViewHolderForAdapterPosition(4).itemView;
        assertEquals(activity.getString(R.string.medusaName), ((TextView) row).getText().toString());
        row.performClick();
        idle();
        // The tap moves the pager to the row's own position.
        assertEquals(4, page());
    }

    @Test
    public void homeButtonBringsBackTheScreenList() {
        MainActivity activity = start();
        show(7);
        // The home button sits on the activity layout, outside any screen, so it is looked up from
        // the content root.
        click(activity.findViewById(android.R.id.content), R.id.buttonHome);
        assertEquals(0, page());
    }

    @Test
    public void goOnACalculatorOpensMakeYourDefence() {
        start();
        click(show(1), R.id.buttonGo);
        // Go finds the make-your-defence screen by its name resource rather than by a fixed page
        // number.
        assertEquals(ScreenNames.screenNames.indexOf(R.string.makeyourdefenseName), page());
    }
}
