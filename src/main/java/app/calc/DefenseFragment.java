/*
 * Derives a defensive unit mix from one adjustable cerberus count and shows the results. Hoplite
 * and archer counts come from fixed ratios. Per-unit stats then give blunt, sharp, ranged and
 * farmspace totals. The farmspace total is split into swordsman, archer and hoplite shares, whose
 * defense sums are also shown. Click listeners change the shared cerberusCount field and call
 * recalculate, which rewrites every count, total and view. Per-unit constants and views must be
 * set in onCreateView before the first recalculate. A save button writes the counts to shared
 * preferences.
 */
package app.calc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.forestglade.grepodefcalc.R;
import launcher.CalcLauncher;

public class DefenseFragment extends Fragment {

    // sharedPrefs
    public SharedPreferences preferences;

    // TextViews
    public TextView sharedUnitsView;
    public TextView unitsPerRowView;
    public TextView doubledUnitsView;
    public TextView hopliteCountView;
    public TextView archerCountView;
    public TextView cerberusCountView;
    public TextView bluntDefenseView;
    public TextView sharpDefenseView;
    public TextView rangedDefenseView;
    public TextView farmspaceDefenseView;
    public TextView bluntAllView;
    public TextView sharpAllView;
    public TextView rangedAllView;
    public TextView farmspaceAllView;

    // variables
    public int unitsPerRow;
    public int doubledUnits;
    public int sharedUnits;
    public int hopliteCount;
    public int archerCount;
    public int cerberusCount;
    public int bluntDefense;
    public int sharpDefense;
    public int rangedDefense;
    public int farmspaceDefense;
    public int bluntAll;
    public int sharpAll;
    public int rangedAll;
    public int farmspaceAll;
    /**
     * These three ratios turn the cerberus count into hoplite and archer counts.
     * cerberusDefaultRatio is the divisor in recalculate and must be nonzero, or it throws
     * ArithmeticException.
     */
    public int cerberusDefaultRatio;
    public int cerberusHopliteRatio;
    public int cerberusArcherRatio;

    /**
     * Per-unit stats are parsed from string resources in onCreateView. Each group of four feeds
     * the blunt, sharp, ranged and farmspace terms in recalculate.
     */
    public int swordsmanBlunt;
    public int swordsmanSharp;
    public int swordsmanRanged;
    public int swordsmanFarmspace;

    public int archerBlunt;
    public int archerSharp;
    public int archerRanged;
    public int archerFarmspace;

    public int hopliteBlunt;
    public int hopliteSharp;
    public int hopliteRanged;
    public int hopliteFarmspace;

    public int cerberusBlunt;
    public int cerberusSharp;
    public int cerberusRanged;
    public int cerberusFarmspace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View myView = inflater.inflate(R.layout.tab5, container, false);

        sharedUnitsView = myView.findViewById(R.id.textView11);
        unitsPerRowView = myView.findViewById(R.id.textView12);
        doubledUnitsView = myView.findViewById(R.id.textView13);
        hopliteCountView = myView.findViewById(R.id.textView21);
        archerCountView = myView.findViewById(R.id.textView22);
        cerberusCountView = myView.findViewById(R.id.textView24);
        bluntDefenseView = myView.findViewById(R.id.textView31);
        sharpDefenseView = myView.findViewById(R.id.textView32);
        rangedDefenseView = myView.findViewById(R.id.textView33);
        farmspaceDefenseView = myView.findViewById(R.id.textView34);
        bluntAllView = myView.findViewById(R.id.textView41);
        sharpAllView = myView.findViewById(R.id.textView42);
        rangedAllView = myView.findViewById(R.id.textView43);
        farmspaceAllView = myView.findViewById(R.id.textView44);

        // The file name and key match those written by the save button, so a saved cerberus count
        // is picked up here. When none is stored, the default-quantity resource is parsed instead,
        // and a non-numeric resource would throw NumberFormatException.
        preferences = getActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
        cerberusCount = preferences.getInt("set_cerberusQuantity", Integer.parseInt(getString(R.string.cerberusdefaultQuantity)));

        Integer.parseInt(getString(R.string.swdefaultRatio));
        Integer.parseInt(getString(R.string.ardefaultRatio));

        Integer.parseInt(getString(R.string.hodefaultRatio));

        cerberusHopliteRatio = Integer.parseInt(getString(R.string.cerberushodefaultRatio));
        cerberusArcherRatio = Integer.parseInt(getString(R.string.cerberusardefaultRatio));
        cerberusDefaultRatio = Integer.parseInt(getString(R.string.cerberusdefaultRatio));

        swordsmanBlunt = Integer.parseInt(getString(R.string.swordsman_blunt));
        swordsmanSharp = Integer.parseInt(getString(R.string.swordsman_sharp));
        swordsmanRanged = Integer.parseInt(getString(R.string.swordsman_ranged));
        swordsmanFarmspace = Integer.parseInt(getString(R.string.swordsman_farmspace));

        archerBlunt = Integer.parseInt(getString(R.string.archer_blunt));
        archerSharp = Integer.parseInt(getString(R.string.archer_sharp));
        archerRanged = Integer.parseInt(getString(R.string.archer_ranged));
        archerFarmspace = Integer.parseInt(getString(R.string.archer_farmspace));

        hopliteBlunt = Integer.parseInt(getString(R.string.hoplite_blunt));
        hopliteSharp = Integer.parseInt(getString(R.string.hoplite_sharp));
        hopliteRanged = Integer.parseInt(getString(R.string.hoplite_ranged));
        hopliteFarmspace = Integer.parseInt(getString(R.string.hoplite_farmspace));

        cerberusBlunt = Integer.parseInt(getString(R.string.cerberus_blunt));
        cerberusSharp = Integer.parseInt(getString(R.string.cerberus_sharp));
        cerberusRanged = Integer.parseInt(getString(R.string.cerberus_ranged));
        cerberusFarmspace = Integer.parseInt(getString(R.string.cerberus_farmspace));

        // This runs only after every ratio and stat field above is set and every view is bound,
        // because recalculate reads all of them. The first display therefore shows the stored or
        // default cerberus count.
        recalculate();

        final Button button = myView.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                preferences = getActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
                // Stores the derived archer and hoplite counts with the cerberus count and sets
                // the other unit keys to 0, so only these three are nonzero afterward. apply()
                // updates the in-memory preferences at once and writes to disk in the background,
                // so the toast may appear before the file is written.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("set_cerberusQuantity", cerberusCount);
                editor.putInt("set_archerMyQuantity", archerCount);
                editor.putInt("set_hopliteMyQuantity", hopliteCount);
                editor.putInt("set_cerberusMyQuantity", cerberusCount);
                editor.putInt("set_swordsmanMyQuantity", 0);
                editor.putInt("set_chariotMyQuantity", 0);
                editor.putInt("set_medusaMyQuantity", 0);
                editor.putInt("set_cyclopsMyQuantity", 0);
                editor.putInt("set_minotaurMyQuantity", 0);
                editor.putInt("set_pegasusMyQuantity", 0);
                editor.putInt("set_centaurMyQuantity", 0);
                editor.putInt("set_boarMyQuantity", 0);
                editor.putInt("set_denvoyMyQuantity", 0);
                editor.apply();

                Toast.makeText(getActivity(), R.string.quantitySavedName, Toast.LENGTH_SHORT).show();
            }
        });

        final Button button1 = myView.findViewById(R.id.button1); // minus 5
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The result must stay above zero, so these buttons never take the count below 1.
                // For example, at 5 a minus-5 click would give 0, fails the check, and only shows
                // the toast, leaving the count unchanged.
                if (cerberusCount-5 > 0) {
                    cerberusCount = cerberusCount - 5;
                    recalculate();
                } else Toast.makeText(getActivity(), "Too few", Toast.LENGTH_SHORT).show();
            }
        });

        final Button button2 = myView.findViewById(R.id.button2); // minus 1
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same lower bound as the minus-5 button: from 1 the click is refused.
                if (cerberusCount-1 > 0) {
                    cerberusCount = cerberusCount - 1;
                    recalculate();
                } else Toast.makeText(getActivity(), "Too few", Toast.LENGTH_SHORT).show();
            }
        });

        final Button button3 = myView.findViewById(R.id.button3); // reset to default
        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            // Resets to the resource default, not to any value read from preferences at startup.
            int cerberusDefaultQuantity = Integer.parseInt(getString(R.string.cerberusdefaultQuantity));
                cerberusCount = cerberusDefaultQuantity;
                recalculate();
            }
        });

        final Button button4 = myView.findViewById(R.id.button4); // plus 1
        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int cerberusDefaultQuantity = Integer.parseInt(getString(R.string.cerberusdefaultQuantity));

                // The upper bound is exclusive and tied to twice the resource default. With a
                // default of 20, counts up to 39 can be reached: from 38 a plus-1 click gives 39,
                // and the next click is refused.
                if (cerberusCount+1 < cerberusDefaultQuantity*2 ) {
                    cerberusCount = cerberusCount + 1;
                    recalculate();
                } else Toast.makeText(getActivity(), "Too much", Toast.LENGTH_SHORT).show();
            }
        });

        final Button button5 = myView.findViewById(R.id.button5); // plus 5
        button5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int cerberusDefaultQuantity = Integer.parseInt(getString(R.string.cerberusdefaultQuantity));

                // Same bound as plus-1, checked on the full step. With a default of 20, a plus-5
                // click from 35 (40) is refused, though single steps could still reach 39.
                if (cerberusCount + 5 < cerberusDefaultQuantity * 2) {
                    cerberusCount = cerberusCount + 5;
                    recalculate();
                } else Toast.makeText(getActivity(), "Too much", Toast.LENGTH_SHORT).show();
            }
        });

        final Button buttonGo = myView.findViewById(R.id.buttonGo);
        buttonGo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CalcLauncher.launch();

            }
        });

        return myView;
    }

    // derives unit counts and defence totals from the cerberus count and shows them
    public void recalculate() {

        // Multiplying before the integer division keeps the fraction until the end, and results
        // round toward zero. For example, 7 cerberus with ratio 3 and divisor 2 gives 21 / 2 = 10
        // hoplites, whereas 7 / 2 * 3 would give 9.
        hopliteCount =  cerberusCount * cerberusHopliteRatio  / cerberusDefaultRatio;
        archerCount = cerberusCount * cerberusArcherRatio / cerberusDefaultRatio;

        // Each total weights every unit count by that unit's stat. The farmspace total then sets
        // the size of the split below.
        bluntAll = hopliteCount * hopliteBlunt + archerCount * archerBlunt + cerberusCount * cerberusBlunt;
        sharpAll= hopliteCount * hopliteSharp + archerCount * archerSharp + cerberusCount * cerberusSharp;
        rangedAll = hopliteCount * hopliteRanged + archerCount * archerRanged + cerberusCount * cerberusRanged;
        farmspaceAll = hopliteCount * hopliteFarmspace + archerCount * archerFarmspace + cerberusCount * cerberusFarmspace;

        // This is a quarter of the total farmspace, truncated, so 30 gives 7. unitsPerRow equals
        // it, and doubledUnits is twice that. The hoplite share thus gets two parts and the
        // swordsman and archer shares one each, matching the divisor of 4.
        sharedUnits = farmspaceAll / 4;
        unitsPerRow = sharedUnits;
        doubledUnits = unitsPerRow * 2;

        // Each defense figure sums one stat over that split. With 7 per row, blunt is
        // swordsmanBlunt*7 + archerBlunt*7 + hopliteBlunt*14.
        bluntDefense = swordsmanBlunt * unitsPerRow + archerBlunt * unitsPerRow + hopliteBlunt * doubledUnits;
        sharpDefense = swordsmanSharp * unitsPerRow + archerSharp * unitsPerRow + hopliteSharp * doubledUnits;
        rangedDefense = swordsmanRanged * unitsPerRow + archerRanged * unitsPerRow + hopliteRanged * doubledUnits;
        farmspaceDefense = swordsmanFarmspace * unitsPerRow + archerFarmspace * unitsPerRow + hopliteFarmspace * doubledUnits;

        // Each int is shown as its decimal text. The views must already be bound, so this method
        // cannot run before onCreateView has assigned them.
        sharedUnitsView.setText(""+sharedUnits);
        unitsPerRowView.setText(""+unitsPerRow);
        doubledUnitsView.setText(""+doubledUnits);

        hopliteCountView.setText(""+hopliteCount);
        archerCountView.setText(""+archerCount);
        cerberusCountView.setText(""+cerberusCount);

        bluntDefenseView.setText(""+bluntDefense);
        sharpDefenseView.setText(""+sharpDefense);
        rangedDefenseView.setText(""+rangedDefense);
        farmspaceDefenseView.setText(""+farmspaceDefense);

        bluntAllView.setText(""+bluntAll);
        sharpAllView.setText(""+sharpAll);
        rangedAllView.setText(""+rangedAll);
        farmspaceAllView.setText(""+farmspaceAll);
    }
}
