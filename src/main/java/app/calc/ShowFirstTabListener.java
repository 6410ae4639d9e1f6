/*
 * Shared click listener that moves MainActivity's view pager to page 0, using one stateless
 * instance created when the class loads.
 */
package app.calc;

import android.view.View;

import com.forestglade.grepodefcalc.MainActivity;

public final class ShowFirstTabListener implements View.OnClickListener {

    public static final ShowFirstTabListener INSTANCE;

    @Override
    public final void onClick(View it) {
        MainActivity.getViewPager().setCurrentItem(0);
    }

    static {
        INSTANCE = new ShowFirstTabListener();
    }
}
