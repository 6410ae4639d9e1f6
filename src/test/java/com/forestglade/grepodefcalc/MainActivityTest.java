package com.forestglade.grepodefcalc;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calc.ScreenNames;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheTenScreensInScreenNamesOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = MainActivity.getViewPager();
        PagerAdapter adapter = pager.getAdapter();
        assertEquals(10, adapter.getCount());
        for (int i = 0; i < 10; i++) {
            assertEquals(activity.getString(ScreenNames.screenNames.get(i)), adapter.getPageTitle(i));
            pager.setCurrentItem(i, false);
        }
    }
}
