package com.forestglade.grepodefcalc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.calc.CalculatorFragment;
import app.calc.CyclopsFragment;
import app.calc.DefenseCalcFragment;
import app.calc.DefenseFragment;
import app.calc.DefenseTabFragment;
import app.calc.EnemyFragment;
import app.calc.HelpDialog;
import app.calc.MedusaFragment;
import app.calc.MinotaurCalcFragment;
import app.calc.PegasusTabFragment;
import app.calc.ScreenListFragment;
import app.calc.ScreenNames;
import app.calc.ShowFirstTabListener;

/**
 * The start: the screens in one swiping view pager, in the order of ScreenNames, and a home
 * control that brings back the screen list. Shows the help while "viewInformationOnStart" is set.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static so the adapter and CalcLauncher can reach the pager without an activity reference.
     * Each onCreate replaces it with the newest activity's pager.
     */
    private static ViewPager viewPager;

    public static ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ScreenPagerAdapter(getSupportFragmentManager()));
        findViewById(R.id.buttonHome).setOnClickListener(ShowFirstTabListener.INSTANCE);

        SharedPreferences prefs = getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
        // The default of true makes the help appear when the key was never written.
        if (prefs.getBoolean("viewInformationOnStart", true)) {
            // HelpDialog shows its content on a dialog of its own once created.
            new HelpDialog(this).create();
        }
    }

    /**
     * Creates each screen for its position in ScreenNames; only the shown one is resumed.
     */
    public class ScreenPagerAdapter extends FragmentPagerAdapter {

        public ScreenPagerAdapter(FragmentManager manager) {
            // Only the page on screen reaches RESUMED, so a screen's onResume runs when it is
            // shown rather than when it is preloaded beside another.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Cases must follow ScreenNames order, since titles and the Go target come from that
            // list. Every position from 9 up gets a DefenseTabFragment.
            switch (position) {
                case 0: return new ScreenListFragment();
                case 1: return new CalculatorFragment();
                case 2: return new DefenseFragment();
                case 3: return new CyclopsFragment();
                case 4: return new MedusaFragment();
                case 5: return new MinotaurCalcFragment();
                case 6: return new PegasusTabFragment();
                case 7: return new EnemyFragment();
                case 8: return new DefenseCalcFragment();
                default: return new DefenseTabFragment();
            }
        }

        @Override
        public int getCount() {
            // Count and titles come from ScreenNames, so adding an entry there also needs a
            // matching case in getItem.
            return ScreenNames.screenNames.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(ScreenNames.screenNames.get(position));
        }
    }
}
