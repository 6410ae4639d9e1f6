/*
 * Shows a defence calculator page for a medusa-based unit mix and its quarter/quarter/half
 * alternative. onCreateView binds the text views, loads the saved medusa count and the unit stats
 * from string resources, and then calls updateResults. Every button handler except the last two
 * changes only medusaCount and recalls updateResults, which derives all other fields from it and
 * the stats and writes them to the views. One button writes the current counts to
 * SharedPreferences, and the last one hands off to CalcLauncher.launch().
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
import launcher.CalcLauncher;
import com.forestglade.grepodefcalc.R;

public class MedusaFragment extends Fragment {

	/**
	 * The views are filled only by updateResults; what each one shows is set by which value it
	 * receives there, not by its name.
	 */
	public TextView firstRatioView, secondRatioView, thirdRatioView, swordsmanCountView, archerCountView, medusaCountView, swordsmanResourceView, archerResourceView, hopliteResourceView, medusaResourceView, swordsmanTotalView, archerTotalView, hopliteTotalView, medusaTotalView;
	/**
	 * All of these except medusaCount are loaded from resources or recomputed from medusaCount in
	 * updateResults. The *Total fields hold per-stat sums: blunt, sharp, ranged and farmspace in
	 * that order.
	 */
	public int medusaCount, swordsmanCount, archerCount, firstRatio, secondRatio, thirdRatio, medusaSwordsmanRatio, medusaArcherRatio, medusaRatio, swordsmanBlunt, archerBlunt, hopliteBlunt, medusaBlunt, swordsmanSharp, archerSharp, hopliteSharp, medusaSharp, swordsmanRanged, archerRanged, hopliteRanged, medusaRanged, swordsmanFarmspace, archerFarmspace, hopliteFarmspace, medusaFarmspace, bluntCost, sharpCost, rangedCost, farmspaceCost, swordsmanTotal, archerTotal, hopliteTotal, medusaTotal;
	/**
	 * Holds the "grepodefcalc_settings" store, which is read here on creation and written by the
	 * save button.
	 */
	public SharedPreferences prefs;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.tab2, container, false);
		firstRatioView = (TextView) rootView.findViewById(R.id.textView11);
		secondRatioView = (TextView) rootView.findViewById(R.id.textView12);
		thirdRatioView = (TextView) rootView.findViewById(R.id.textView13);
		swordsmanCountView = (TextView) rootView.findViewById(R.id.textView21);
		archerCountView = (TextView) rootView.findViewById(R.id.textView22);
		medusaCountView = (TextView) rootView.findViewById(R.id.textView24);
		swordsmanResourceView = (TextView) rootView.findViewById(R.id.textView31);
		archerResourceView = (TextView) rootView.findViewById(R.id.textView32);
		hopliteResourceView = (TextView) rootView.findViewById(R.id.textView33);
		medusaResourceView = (TextView) rootView.findViewById(R.id.textView34);
		swordsmanTotalView = (TextView) rootView.findViewById(R.id.textView41);
		archerTotalView = (TextView) rootView.findViewById(R.id.textView42);
		hopliteTotalView = (TextView) rootView.findViewById(R.id.textView43);
		medusaTotalView = (TextView) rootView.findViewById(R.id.textView44);
		prefs = getActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
		// Resumes from the last saved count and falls back to the resource default. Any resource
		// value that is not an integer makes Integer.parseInt throw.
		medusaCount = prefs.getInt("set_medusaQuantity", Integer.parseInt(getString(R.string.medusadefaultQuantity)));
		int swdefaultRatio = Integer.parseInt(getString(R.string.swdefaultRatio));
		int ardefaultRatio = Integer.parseInt(getString(R.string.ardefaultRatio));
		int hodefaultRatio = Integer.parseInt(getString(R.string.hodefaultRatio));
		medusaSwordsmanRatio = Integer.parseInt(getString(R.string.medusaswdefaultRatio));
		medusaArcherRatio = Integer.parseInt(getString(R.string.medusaardefaultRatio));
		medusaRatio = Integer.parseInt(getString(R.string.medusadefaultRatio));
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
		medusaBlunt = Integer.parseInt(getString(R.string.medusa_blunt));
		medusaSharp = Integer.parseInt(getString(R.string.medusa_sharp));
		medusaRanged = Integer.parseInt(getString(R.string.medusa_ranged));
		medusaFarmspace = Integer.parseInt(getString(R.string.medusa_farmspace));
		// This must come after every field and view above is set, because updateResults reads all
		// of them and writes to every view.
		updateResults();

		Button resetQuantityButton = (Button) rootView.findViewById(R.id.button);
		resetQuantityButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// requireActivity throws if the fragment is detached at click time, unlike the
				// getActivity call used on creation.
				prefs = requireActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor2 = prefs.edit();
				// The medusa count is saved under two keys: the one read back on creation and a
				// per-unit one alongside the other units.
				editor2.putInt("set_medusaQuantity", medusaCount);
				editor2.putInt("set_swordsmanMyQuantity", swordsmanCount);
				editor2.putInt("set_archerMyQuantity", archerCount);
				editor2.putInt("set_medusaMyQuantity", medusaCount);
				// The units not in this mix are stored as zero so that the saved set holds only
				// swordsmen, archers and medusas.
				editor2.putInt("set_hopliteMyQuantity", 0);
				editor2.putInt("set_chariotMyQuantity", 0);
				editor2.putInt("set_cyclopsMyQuantity", 0);
				editor2.putInt("set_minotaurMyQuantity", 0);
				editor2.putInt("set_cerberusMyQuantity", 0);
				editor2.putInt("set_pegasusMyQuantity", 0);
				editor2.putInt("set_centaurMyQuantity", 0);
				editor2.putInt("set_boarMyQuantity", 0);
				editor2.putInt("set_denvoyMyQuantity", 0);
				// apply writes in the background, so the toast can show before the data reaches
				// disk.
				editor2.apply();
				Toast.makeText(getActivity(), R.string.quantitySavedName, Toast.LENGTH_SHORT).show();
			}
		});

		Button decreaseFiveQuantityButton = (Button) rootView.findViewById(R.id.button1);
		decreaseFiveQuantityButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Keeps the count at 1 or more. From 6 it drops to 1, but from 5 it is refused
				// because 0 is not > 0.
				if (medusaCount-5 > 0) {
					medusaCount = medusaCount-5;
					updateResults();
				}
				else {
					Toast.makeText(getActivity(), "Too few", Toast.LENGTH_SHORT).show();
				}
			}
		});

		Button decreaseOneQuantityButton = (Button) rootView.findViewById(R.id.button2);
		decreaseOneQuantityButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (medusaCount-1 > 0) {
					medusaCount--;
					updateResults();
				}
				else {
					Toast.makeText(getActivity(), "Too few", Toast.LENGTH_SHORT).show();
				}
			}
		});

		Button resetDefaultQuantityButton = (Button) rootView.findViewById(R.id.button3);
		resetDefaultQuantityButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				medusaCount = Integer.parseInt(getString(R.string.medusadefaultQuantity));
				updateResults();
			}
		});

		Button increaseOneQuantityButton = (Button) rootView.findViewById(R.id.button4);
		increaseOneQuantityButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int medusaQuanMax = Integer.parseInt(getString(R.string.medusadefaultQuantity));
				// The ceiling is twice the default, exclusive. With a default of 100 the count
				// tops out at 199: 198 + 1 passes, 199 + 1 = 200 is refused.
				if (medusaCount+1 < medusaQuanMax*2) {
					medusaCount++;
					updateResults();
				}
				else {
					Toast.makeText(getActivity(), "Too much", Toast.LENGTH_SHORT).show();
				}
			}
		});

		Button increaseFiveQuantityButton = (Button) rootView.findViewById(R.id.button5);
		increaseFiveQuantityButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int medusaQuanMax = Integer.parseInt(getString(R.string.medusadefaultQuantity));
				// Steps that would reach the ceiling are refused outright rather than clamped.
				// With a max of 200, 194 goes to 199, but 195 stays put.
				if (medusaCount+5 < medusaQuanMax*2) {
					medusaCount = medusaCount+5;
					updateResults();
				}
				else {
					Toast.makeText(getActivity(), "Too much", Toast.LENGTH_SHORT).show();
				}
			}
		});

		Button goButton = (Button) rootView.findViewById(R.id.buttonGo);
		goButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CalcLauncher.launch();
			}
		});

		return rootView;
	}

	public void updateResults() {
		// Multiplying before dividing keeps precision until the single truncation. For example,
		// with ratios 3:2 and 5 medusas, 3*5/2 = 7, whereas 3/2*5 would give 5. A medusaRatio of 0
		// makes this throw ArithmeticException.
		swordsmanCount = medusaSwordsmanRatio*medusaCount/medusaRatio;
		archerCount = medusaArcherRatio*medusaCount/medusaRatio;
		// Each line sums one stat over the current mix: blunt, then sharp, ranged and farmspace.
		swordsmanTotal = swordsmanCount*swordsmanBlunt + archerCount*archerBlunt + medusaCount*medusaBlunt;
		archerTotal = swordsmanCount*swordsmanSharp + archerCount*archerSharp + medusaCount*medusaSharp;
		hopliteTotal = swordsmanCount*swordsmanRanged + archerCount*archerRanged + medusaCount*medusaRanged;
		medusaTotal = swordsmanCount*swordsmanFarmspace + archerCount*archerFarmspace + medusaCount*medusaFarmspace;
		// Splits the mix's farmspace into a quarter, a quarter and a half for the alternative
		// swordsman/archer/hoplite mix. Integer division drops any remainder. For example, a total
		// of 30 gives 7, 7 and 14, which uses 28.
		firstRatio = medusaTotal/4;
		secondRatio = medusaTotal/4;
		// Doubling the truncated quarter instead of halving the total keeps the three parts
		// consistent. A total of 30 gives 14 here, not 15.
		thirdRatio = 2*firstRatio;
		// These are the same four stat sums for the alternative mix, shown beside the medusa mix's
		// sums for comparison.
		bluntCost = firstRatio*swordsmanBlunt + secondRatio*archerBlunt + thirdRatio*hopliteBlunt;
		sharpCost = firstRatio*swordsmanSharp + secondRatio*archerSharp + thirdRatio*hopliteSharp;
		rangedCost = firstRatio*swordsmanRanged + secondRatio*archerRanged + thirdRatio*hopliteRanged;
		farmspaceCost = firstRatio*swordsmanFarmspace + secondRatio*archerFarmspace + thirdRatio*hopliteFarmspace;
		// Concatenating with "" passes a String. setText(int) would treat the number as a resource
		// id instead.
		firstRatioView.setText("" + firstRatio);
		secondRatioView.setText("" + secondRatio);
		thirdRatioView.setText("" + thirdRatio);
		swordsmanCountView.setText("" + swordsmanCount);
		archerCountView.setText("" + archerCount);
		medusaCountView.setText("" + medusaCount);
		swordsmanResourceView.setText("" + bluntCost);
		archerResourceView.setText("" + sharpCost);
		hopliteResourceView.setText("" + rangedCost);
		medusaResourceView.setText("" + farmspaceCost);
		swordsmanTotalView.setText("" + swordsmanTotal);
		archerTotalView.setText("" + archerTotal);
		hopliteTotalView.setText("" + hopliteTotal);
		medusaTotalView.setText("" + medusaTotal);
	}

}
