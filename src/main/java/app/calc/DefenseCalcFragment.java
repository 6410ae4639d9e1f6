/*
 * Calculates a city's defense against blunt, sharp and ranged attacks from thirteen unit counts
 * typed into input fields, and stores those counts in SharedPreferences under a default slot and
 * five numbered slots. Counts move from the fields through readInputs into per-unit count fields.
 * From there syncCountsToStats or loadUnitStats copies them into column 3 of the unitStats table.
 * updateTotals multiplies that column by each unit's stat columns and by wall and bonus factors,
 * then writes the results to text views. The wall level and six bonus flags are static: onConfirm
 * or loadSlot sets them, and saveSlot stores them with the counts. Every programmatic rewrite of
 * the fields is wrapped in removeTextWatchers and addTextWatchers, because this fragment is itself
 * the watcher.
 */
package app.calc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.forestglade.grepodefcalc.R;

import util.TextEmptyChecker;

/**
 * Acts as the text watcher on every unit input field and as the callback for
 * OptionsDialogFragment, so both typing and confirming the options end in updateTotals.
 */
public class DefenseCalcFragment extends Fragment implements TextWatcher, OptionsDialogFragment.Callback {
    /**
     * Reassigned from the activity's "grepodefcalc_settings" preferences at the start of every
     * load, save and saved-check, so it carries no state of its own between those calls.
     */
    public SharedPreferences prefs;
    /**
     * Row count of unitStats and bound of every loop in updateTotals. Rows 0 to 12 hold swordsman,
     * archer, hoplite, chariot, medusa, cyclops, minotaur, cerberus, pegasus, centaur, boar, envoy
     * and militia, in the order loadUnitStats and syncCountsToStats fill them.
     */
    public int unitCount = 13;//number of units incl. militia and envoy
    /**
     * Column indexes used throughout: 0 blunt, 1 sharp, 2 ranged, 3 the unit's current count, 4
     * farm space per unit.
     */
    public int columnCount = 5;//number of columns in "table": blunt, sharp, ranged, amount, farm_space
    /**
     * Allocated in onCreateView before the first loadUnitStats. Stat columns come from string
     * resources, and column 3 is rewritten from the count fields whenever counts change.
     */
    public int unitStats[][];

    /**
     * The thirteen unit inputs: readInputs reads them, showCounts writes them, and each carries
     * this fragment as a watcher while addTextWatchers is in effect.
     */
    public TextView militiaInput;
    public TextView swordsmanInput;
    public TextView archerInput;
    public TextView hopliteInput;
    public TextView chariotInput;
    public TextView medusaInput;
    public TextView cyclopsInput;
    public TextView minotaurInput;
    public TextView cerberusInput;
    public TextView pegasusInput;
    public TextView centaurInput;
    public TextView boarInput;
    public TextView envoyInput;

    /**
     * Raw sums of each stat times count, without the wall or any bonus.
     */
    public TextView bluntTotalView;
    public TextView sharpTotalView;
    public TextView rangedTotalView;
    public TextView farmTotalView;

    /**
     * Sums with the wall factor and chosen bonuses applied, truncated to whole numbers.
     */
    public TextView bluntDefenseView;
    public TextView sharpDefenseView;
    public TextView rangedDefenseView;

    /**
     * Save buttons for slots 1 to 5; their text color shows whether the slot is marked saved.
     */
    public Button saveButton1;
    public Button saveButton2;
    public Button saveButton3;
    public Button saveButton4;
    public Button saveButton5;

    /**
     * Recall buttons for slots 1 to 5, always colored opposite to the matching save button.
     */
    public Button recallButton1;
    public Button recallButton2;
    public Button recallButton3;
    public Button recallButton4;
    public Button recallButton5;

    /**
     * Working counts per unit, the source for saveSlot and showCounts. They reach updateTotals
     * only after being copied into column 3 of unitStats.
     */
    public int militiaCount;
    public int swordsmanCount;
    public int archerCount;
    public int hopliteCount;
    public int chariotCount;
    public int medusaCount;
    public int cyclopsCount;
    public int minotaurCount;
    public int cerberusCount;
    public int pegasusCount;
    public int centaurCount;
    public int boarCount;
    public int envoyCount;

    /**
     * Reset to zero and recomputed on each updateTotals call.
     */
    public int bluntTotal = 0;
    public int sharpTotal = 0;
    public int rangedTotal = 0;
    public int farmTotal = 0;

    /**
     * Index into wallFactors, so it must lie between 0 and 25. It is static, so it and the flags
     * below are shared by every instance of this fragment. They also outlive view recreation until
     * loadSlot or onConfirm overwrite them.
     */
    public static int wallLevel = 0;
    /**
     * Extra defense fraction per wall level, added to a base multiplier of 1. For example, level
     * 10 adds 0.430, so with no other bonus each unit defends at 1.43 times its stat.
     */
    public double wallFactors[] = {0, 0.037, 0.075, 0.114, 0.155, 0.197, 0.241, 0.285, 0.333, 0.380, 0.430, 0.481, 0.535, 0.590, 0.647, 0.705, 0.767, 0.829, 0.895, 0.962, 1.033, 1.104, 1.179, 1.256, 1.336, 1.419};

    /**
     * Bonus switches set by onConfirm or loadSlot; updateTotals turns each checked one into a
     * fixed addend to the multiplier.
     */
    public static boolean commanderChecked = false;
    public static boolean priestessChecked = false;
    public static boolean towerChecked = false;
    public static boolean phalanxChecked = false;
    public static boolean divineSelectionChecked = false;
    public static boolean nightChecked = false;

    @Override
    public void onResume() {
        // Replaces the fields and options with the default slot, so edits and dialog choices not
        // yet saved through the scan button are lost when the fragment resumes. The watchers are
        // detached first because showCounts rewrites every field.
        super.onResume();

        //reload the default slot and refresh the view
        removeTextWatchers();

        loadSlot("");
        showCounts();

        // Refills the stat columns and column 3 together, since the counts have just been replaced
        // by the slot's values.
        loadUnitStats();
        updateTotals();
        // Paired with the removal above, so each field keeps one registration even though
        // onCreateView already added watchers before the first onResume.
        addTextWatchers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab9, container, false);

        // textView31 to 34 show the raw blunt, sharp, ranged and farm totals; textView301 to 303
        // show the adjusted defense values.
        bluntTotalView = (TextView) view.findViewById(R.id.textView31);
        sharpTotalView = (TextView) view.findViewById(R.id.textView32);
        rangedTotalView = (TextView) view.findViewById(R.id.textView33);
        farmTotalView = (TextView) view.findViewById(R.id.textView34);

        bluntDefenseView = (TextView) view.findViewById(R.id.textView301);
        sharpDefenseView = (TextView) view.findViewById(R.id.textView302);
        rangedDefenseView = (TextView) view.findViewById(R.id.textView303);

        militiaInput = (TextView) view.findViewById(R.id.editTextMilitia2);
        swordsmanInput = (TextView) view.findViewById(R.id.editTextSwordsman);
        archerInput = (TextView) view.findViewById(R.id.editTextArcher);
        hopliteInput = (TextView) view.findViewById(R.id.editTextHoplite);
        chariotInput = (TextView) view.findViewById(R.id.editTextChariot);
        medusaInput = (TextView) view.findViewById(R.id.editTextMedusa);
        cyclopsInput = (TextView) view.findViewById(R.id.editTextCyclops);
        minotaurInput = (TextView) view.findViewById(R.id.editTextMinotaur);
        cerberusInput = (TextView) view.findViewById(R.id.editTextCerberus);
        pegasusInput = (TextView) view.findViewById(R.id.editTextPegasus);
        centaurInput = (TextView) view.findViewById(R.id.editTextCentaur);
        boarInput = (TextView) view.findViewById(R.id.editTextBoar);
        envoyInput = (TextView) view.findViewById(R.id.editTextDEnvoy);

        //create "table"
        unitStats = new int[unitCount][columnCount];

        // Here showCounts runs before addTextWatchers, so filling the fields triggers no
        // recalculation and needs no detaching.
        loadSlot("");
        showCounts();

        // Must follow the allocation of unitStats and the slot load, since it copies the loaded
        // counts into column 3.
        loadUnitStats();
        updateTotals();
        addTextWatchers();

        //open the options dialog
        ((Button) view.findViewById(R.id.button_option)).setOnClickListener(new View.OnClickListener() {
            // Shows the options dialog through the child fragment manager with its title in the
            // arguments. This fragment implements the dialog's Callback, and its onConfirm applies
            // the chosen wall level and flags.
            @Override
            public void onClick(View v) {
                String name = getString(R.string.option_mane);

                FragmentManager manager = getChildFragmentManager();
                OptionsDialogFragment dialogFragment = new OptionsDialogFragment();

                //supply input as an argument
                Bundle args = new Bundle();
                args.putString("title", name);
                dialogFragment.setArguments(args);

                //style
                dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);

                //display
                dialogFragment.show(manager, "fragment_edit_name");
            }
        });

        //scan the input fields
        ((Button) view.findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scan button: reads the fields into the counts, pushes them into column 3,
                // recalculates, and stores the result in the default slot, which adds no suffix to
                // the keys.
                readInputs();
                syncCountsToStats();
                updateTotals();

                // Also stores the current wall level and bonus flags under the same keys' suffix.
                saveSlot("");
            }
        });

        //clear all
        ((Button) view.findViewById(R.id.button2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //clear counts
                removeTextWatchers();
                // Clearing touches only the counts and the display; saved slots and the wall and
                // bonus options stay as they were. syncCountsToStats suffices because only column
                // 3 changes.
                militiaCount = 0;
                swordsmanCount = 0;
                archerCount = 0;
                hopliteCount = 0;
                chariotCount = 0;
                medusaCount = 0;
                cyclopsCount = 0;
                minotaurCount = 0;
                cerberusCount = 0;
                pegasusCount = 0;
                centaurCount = 0;
                boarCount = 0;
                envoyCount = 0;

                //show cleared counts
                showCounts();

                //update totals
                syncCountsToStats();
                updateTotals();

                addTextWatchers();
            }
        });


        //remove 50 swordsmen, 50 archers and 100 hoplites
        ((Button) view.findViewById(R.id.button11)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three counts must cover the removal, or nothing changes. For example, 60
                // swordsmen, 40 archers and 200 hoplites fail on the archers (40 - 50 < 0), and
                // only the toast appears.
                if ((swordsmanCount - 50 < 0) ||
                        (archerCount - 50 < 0) ||
                        (hopliteCount - 100 < 0)) {
                    Toast.makeText(getActivity(), "Too few", Toast.LENGTH_SHORT).show();
                } else {
                    swordsmanCount = swordsmanCount - 50;
                    archerCount = archerCount - 50;
                    hopliteCount = hopliteCount - 100;

                    // Watchers come off before showCounts so the field rewrites don't trigger
                    // readInputs while later fields still show the old numbers, which would
                    // overwrite the new counts.
                    removeTextWatchers();
                    showCounts();
                    syncCountsToStats();
                    updateTotals();
                    addTextWatchers();
                }
            }
        });

        //remove 10 swordsmen, 10 archers and 20 hoplites
        ((Button) view.findViewById(R.id.button12)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same all-or-nothing rule with a step of 10, 10 and 20.
                if ((swordsmanCount - 10 < 0) ||
                        (archerCount - 10 < 0) ||
                        (hopliteCount - 20 < 0)) {
                    Toast.makeText(getActivity(), "Too few", Toast.LENGTH_SHORT).show();
                } else {
                    swordsmanCount = swordsmanCount - 10;
                    archerCount = archerCount - 10;
                    hopliteCount = hopliteCount - 20;

                    removeTextWatchers();
                    showCounts();
                    syncCountsToStats();
                    updateTotals();
                    addTextWatchers();
                }
            }
        });

        //reload the default slot
        ((Button) view.findViewById(R.id.button13)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloading also restores the default slot's wall level and bonus flags, because
                // loadSlot sets the static options too.
                removeTextWatchers();

                loadSlot("");

                //show loaded counts
                showCounts();

                //update totals
                syncCountsToStats();
                updateTotals();

                addTextWatchers();
            }
        });

        //add 10 swordsmen, 10 archers and 20 hoplites
        ((Button) view.findViewById(R.id.button14)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three counts together must stay below 4000 after adding; other units are not
                // part of this limit. For example, 1980 swordsmen, 980 archers and 1000 hoplites
                // sum to 3960. Adding 40 gives 4000, which is refused, while a sum of 3959 passes.
                if (swordsmanCount + archerCount + hopliteCount + (10 + 10 + 20) >= 4000) {
                    Toast.makeText(getActivity(), "Too much", Toast.LENGTH_SHORT).show();
                } else {
                    swordsmanCount = swordsmanCount + 10;
                    archerCount = archerCount + 10;
                    hopliteCount = hopliteCount + 20;

                    removeTextWatchers();
                    showCounts();
                    syncCountsToStats();
                    updateTotals();
                    addTextWatchers();
                }
            }
        });

        //add 50 swordsmen, 50 archers and 100 hoplites
        ((Button) view.findViewById(R.id.button15)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same cap with 200 added in total, so the button is refused once the three counts
                // already reach 3800.
                if (swordsmanCount + archerCount + hopliteCount + (50 + 50 + 100) >= 4000) {
                    Toast.makeText(getActivity(), "Too much", Toast.LENGTH_SHORT).show();
                } else {
                    swordsmanCount = swordsmanCount + 50;
                    archerCount = archerCount + 50;
                    hopliteCount = hopliteCount + 100;

                    removeTextWatchers();
                    showCounts();
                    syncCountsToStats();
                    updateTotals();
                    addTextWatchers();
                }

            }
        });

        // Each save button first captures the fields like the scan button, then writes its
        // numbered slot and recolors its save and recall pair from the slot's saved marker.
        saveButton1 = (Button) view.findViewById(R.id.button21);
        saveButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readInputs();
                syncCountsToStats();
                updateTotals();

                // saveSlot commits with apply, which updates the in-memory preferences at once, so
                // isSlotSaved right after already sees the new marker.
                saveSlot("1");

                // An all-zero save leaves the slot marked unsaved: the save button turns primary
                // dark and the recall button red. Otherwise the two colors swap.
                if (isSlotSaved("1") == false) {
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, R.color.colorPrimaryDark, saveButton1);
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, android.R.color.holo_red_dark, recallButton1);
                } else {
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, android.R.color.holo_red_dark, saveButton1);
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, R.color.colorPrimaryDark, recallButton1);
                }
            }
        });
        // Same sequence as slot 1, under key suffix "2".
        saveButton2 = (Button) view.findViewById(R.id.button22);
        saveButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readInputs();
                syncCountsToStats();
                updateTotals();

                saveSlot("2");

                if (isSlotSaved("2") == false) {
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, R.color.colorPrimaryDark, saveButton2);
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, android.R.color.holo_red_dark, recallButton2);
                } else {
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, android.R.color.holo_red_dark, saveButton2);
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, R.color.colorPrimaryDark, recallButton2);
                }
            }
        });
        // Same sequence as slot 1, under key suffix "3".
        saveButton3 = (Button) view.findViewById(R.id.button23);
        saveButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readInputs();
                syncCountsToStats();
                updateTotals();

                saveSlot("3");

                if (isSlotSaved("3") == false) {
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, R.color.colorPrimaryDark, saveButton3);
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, android.R.color.holo_red_dark, recallButton3);
                } else {
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, android.R.color.holo_red_dark, saveButton3);
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, R.color.colorPrimaryDark, recallButton3);
                }
            }
        });
        // Same sequence as slot 1, under key suffix "4".
        saveButton4 = (Button) view.findViewById(R.id.button24);
        saveButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readInputs();
                syncCountsToStats();
                updateTotals();

                saveSlot("4");

                if (isSlotSaved("4") == false) {
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, R.color.colorPrimaryDark, saveButton4);
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, android.R.color.holo_red_dark, recallButton4);
                } else {
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, android.R.color.holo_red_dark, saveButton4);
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, R.color.colorPrimaryDark, recallButton4);
                }
            }
        });
        // Same sequence as slot 1, under key suffix "5".
        saveButton5 = (Button) view.findViewById(R.id.button25);
        saveButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readInputs();
                syncCountsToStats();
                updateTotals();

                saveSlot("5");

                if (isSlotSaved("5") == false) {
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, R.color.colorPrimaryDark, saveButton5);
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, android.R.color.holo_red_dark, recallButton5);
                } else {
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, android.R.color.holo_red_dark, saveButton5);
                    ColorHelper.applyTextColor(DefenseCalcFragment.this, R.color.colorPrimaryDark, recallButton5);
                }
            }
        });

        recallButton1 = (Button) view.findViewById(R.id.button31);
        recallButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recalls only when the slot's marker is set. A slot saved with all counts zero is
                // marked false, so it shows the nothing-to-recall toast even though its keys
                // exist.
                if (isSlotSaved("1") == true) {
                    removeTextWatchers();
                    // Replaces the counts and the static wall level and flags. The default slot is
                    // not written, so the recalled army becomes the default only after a later
                    // scan or save.
                    loadSlot("1");
                    showCounts();
                    loadUnitStats(); //load for totals
                    updateTotals(); //update totals
                    addTextWatchers();
                } else {
                    Toast.makeText(getActivity(), R.string.nothingToRecallName, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same recall sequence for slot 2.
        recallButton2 = (Button) view.findViewById(R.id.button32);
        recallButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSlotSaved("2") == true) {
                    removeTextWatchers();
                    loadSlot("2");
                    showCounts();
                    loadUnitStats(); //load for totals
                    updateTotals(); //update totals
                    addTextWatchers();
                } else {
                    Toast.makeText(getActivity(), R.string.nothingToRecallName, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same recall sequence for slot 3.
        recallButton3 = (Button) view.findViewById(R.id.button33);
        recallButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSlotSaved("3") == true) {
                    removeTextWatchers();
                    loadSlot("3");
                    showCounts();
                    loadUnitStats(); //load for totals
                    updateTotals(); //update totals
                    addTextWatchers();
                } else {
                    Toast.makeText(getActivity(), R.string.nothingToRecallName, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same recall sequence for slot 4.
        recallButton4 = (Button) view.findViewById(R.id.button34);
        recallButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSlotSaved("4") == true) {
                    removeTextWatchers();
                    loadSlot("4");
                    showCounts();
                    loadUnitStats(); //load for totals
                    updateTotals(); //update totals
                    addTextWatchers();
                } else {
                    Toast.makeText(getActivity(), R.string.nothingToRecallName, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same recall sequence for slot 5.
        recallButton5 = (Button) view.findViewById(R.id.button35);
        recallButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSlotSaved("5") == true) {
                    removeTextWatchers();
                    loadSlot("5");
                    showCounts();
                    loadUnitStats(); //load for totals
                    updateTotals(); //update totals
                    addTextWatchers();
                } else {
                    Toast.makeText(getActivity(), R.string.nothingToRecallName, Toast.LENGTH_SHORT).show();
                }
            }
        });

        //color the save and recall buttons by whether each slot is saved
        if (isSlotSaved("1") == false) {
            // Initial colors follow the same rule as after a save: with no marker, the save button
            // is primary dark and the recall button red. Recall buttons are colored directly from
            // the resources, while save buttons go through ColorHelper.applyTextColor.
            ColorHelper.applyTextColor(this, R.color.colorPrimaryDark, saveButton1);
            recallButton1.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
        } else {
            ColorHelper.applyTextColor(this, android.R.color.holo_red_dark, saveButton1);
            recallButton1.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        if (isSlotSaved("2") == false) {
            ColorHelper.applyTextColor(this, R.color.colorPrimaryDark, saveButton2);
            recallButton2.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
        } else {
            ColorHelper.applyTextColor(this, android.R.color.holo_red_dark, saveButton2);
            recallButton2.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        if (isSlotSaved("3") == false) {
            ColorHelper.applyTextColor(this, R.color.colorPrimaryDark, saveButton3);
            recallButton3.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
        } else {
            ColorHelper.applyTextColor(this, android.R.color.holo_red_dark, saveButton3);
            recallButton3.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        if (isSlotSaved("4") == false) {
            ColorHelper.applyTextColor(this, R.color.colorPrimaryDark, saveButton4);
            recallButton4.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
        } else {
            ColorHelper.applyTextColor(this, android.R.color.holo_red_dark, saveButton4);
            recallButton4.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        if (isSlotSaved("5") == false) {
            ColorHelper.applyTextColor(this, R.color.colorPrimaryDark, saveButton5);
            recallButton5.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
        } else {
            ColorHelper.applyTextColor(this, android.R.color.holo_red_dark, saveButton5);
            recallButton5.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        return view;
    }

    /**
     * Reads the options straight from the dialog's views. The wall text goes through
     * Integer.parseInt, which throws NumberFormatException for non-integer text. The resulting
     * level must be 0 to 25 for the wallFactors lookup in updateTotals.
     */
    @Override
    public void onConfirm(DialogFragment dialog) {
        TextView wallLevelInput = (TextView) dialog.getDialog().findViewById(R.id.textWallLevelView);
        CheckBox checkCommanderInput = (CheckBox) dialog.getDialog().findViewById(R.id.checkCommander);
        CheckBox checkPriestessInput = (CheckBox) dialog.getDialog().findViewById(R.id.checkPriestess);
        CheckBox checkTowerInput = (CheckBox) dialog.getDialog().findViewById(R.id.checkTower);
        CheckBox checkPhalanxInput = (CheckBox) dialog.getDialog().findViewById(R.id.checkPhalanx);
        CheckBox checkDivineSelectionInput = (CheckBox) dialog.getDialog().findViewById(R.id.checkDivineSelection);
        CheckBox checkNightInput = (CheckBox) dialog.getDialog().findViewById(R.id.checkNight);

        wallLevel = Integer.parseInt(wallLevelInput.getText().toString());
        commanderChecked = checkCommanderInput.isChecked();
        priestessChecked = checkPriestessInput.isChecked();
        towerChecked = checkTowerInput.isChecked();
        // The phalanx box sets phalanxChecked, which updateTotals turns into the falanx addend.
        phalanxChecked = checkPhalanxInput.isChecked();
        divineSelectionChecked = checkDivineSelectionInput.isChecked();
        nightChecked = checkNightInput.isChecked();

        // The options change only the display here. They reach preferences with the counts on the
        // next saveSlot, and onResume's loadSlot replaces them if no save happens first.
        updateTotals();
    }

    /**
     * Cancelling keeps the previous wall level and flags untouched.
     */
    @Override
    public void onCancel(DialogFragment dialog) {
    }

    /**
     * Registers this fragment on all thirteen fields. A TextView keeps every registration, so
     * calling this twice without removeTextWatchers in between would recalculate twice per edit.
     */
    public final void addTextWatchers() {
        //attach text watchers
        militiaInput.addTextChangedListener(this);
        swordsmanInput.addTextChangedListener(this);
        archerInput.addTextChangedListener(this);
        hopliteInput.addTextChangedListener(this);
        chariotInput.addTextChangedListener(this);
        medusaInput.addTextChangedListener(this);
        cyclopsInput.addTextChangedListener(this);
        minotaurInput.addTextChangedListener(this);
        cerberusInput.addTextChangedListener(this);
        pegasusInput.addTextChangedListener(this);
        centaurInput.addTextChangedListener(this);
        boarInput.addTextChangedListener(this);
        envoyInput.addTextChangedListener(this);
    }

    /**
     * Must run before any showCounts call made while watchers are attached. Removing a watcher
     * that is not registered has no effect, so callers can call it without checking.
     */
    public final void removeTextWatchers() {
        //detach text watchers
        militiaInput.removeTextChangedListener(this);
        swordsmanInput.removeTextChangedListener(this);
        archerInput.removeTextChangedListener(this);
        hopliteInput.removeTextChangedListener(this);
        chariotInput.removeTextChangedListener(this);
        medusaInput.removeTextChangedListener(this);
        cyclopsInput.removeTextChangedListener(this);
        minotaurInput.removeTextChangedListener(this);
        cerberusInput.removeTextChangedListener(this);
        pegasusInput.removeTextChangedListener(this);
        centaurInput.removeTextChangedListener(this);
        boarInput.removeTextChangedListener(this);
        envoyInput.removeTextChangedListener(this);
    }

    /**
     * Only afterTextChanged does work; the other two callbacks exist to satisfy TextWatcher.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs after an edit in any watched field and rebuilds everything from all thirteen fields,
     * not just the changed one. An entry that isn't an integer makes readInputs throw from
     * Integer.parseInt.
     */
    @Override
    public synchronized void afterTextChanged(Editable s) {
        readInputs();
        syncCountsToStats();
        updateTotals();
    }

    //recalculate totals and defense values
    public final void updateTotals() {
        //clear previous total
        farmTotal = 0;
        // Each raw total sums a stat column times column 3 over all rows. For example, 100 units
        // with a blunt stat of 18 add 1800 to bluntTotal.
        rangedTotal = 0;
        sharpTotal = 0;
        bluntTotal = 0;

        //recalculate
        for (int i = 0; i < unitCount; i++) {
            bluntTotal = bluntTotal + unitStats[i][0] * unitStats[i][3];
        }
        for (int i = 0; i < unitCount; i++) {
            sharpTotal = sharpTotal + unitStats[i][1] * unitStats[i][3];
        }
        for (int i = 0; i < unitCount; i++) {
            rangedTotal = rangedTotal + unitStats[i][2] * unitStats[i][3];
        }
        for (int i = 0; i < unitCount; i++) {
            // Per-unit farm space times count, so farmTotal is the space the whole army occupies.
            farmTotal = farmTotal + unitStats[i][4] * unitStats[i][3];
        }

        //update totals
        bluntTotalView.setText("" + bluntTotal);
        sharpTotalView.setText("" + sharpTotal);
        rangedTotalView.setText("" + rangedTotal);
        farmTotalView.setText("" + farmTotal);

        //calculate defense values
        int bluntDefense = 0;
        int sharpDefense = 0;
        int rangedDefense = 0;

        // Requires wallLevel in 0 to 25, the index range of wallFactors.
        double terrain = wallFactors[wallLevel];
        double commander = 0;
        if (commanderChecked == true) //checkbox value
            commander = 0.2;
        double priestess = 0;
        if (priestessChecked == true) //checkbox value
            priestess = 0.2;
        double tower = 0;
        if (towerChecked == true) //checkbox value
            tower = 0.1;
        double divineSelection = 0;
        if (divineSelectionChecked == true) //checkbox value
            divineSelection = 0.1;
        // falanx applies only to the commander group and divineSelection only to the other group.
        // Commander and priestess add 0.2 each; tower, phalanx and divine selection add 0.1 each.
        double falanx = 0;
        if (phalanxChecked == true) //checkbox value
            falanx = 0.1;
        double night = 0;
        // Night adds a full 1, doubling the base multiplier; wall level 0 with only night gives 1
        // + 0 + 1 = 2.
        if (nightChecked == true) //checkbox value
            night = 1;

        //blunt
        for (int i = 0; i < unitCount; i++) {
            // Rows 0 to 3 and 12 (swordsman, archer, hoplite, chariot, militia) take commander and
            // falanx; all other rows take priestess and divineSelection. Wall, tower and night
            // apply to every row. Example: wall 10 with commander and tower checked gives 1 +
            // 0.430 + 0.2 + 0.1 = 1.73, so 100 units with blunt 18 add 1800 × 1.73 = 3114.
            if ((i == 0) || (i == 1) || (i == 2) || (i == 3) || (i == 12)) {
                //commander applies
                bluntDefense = (int) (bluntDefense + unitStats[i][0] * unitStats[i][3] * (1 + terrain + commander + tower + falanx + night));
            } else {//priestess applies
                // The cast truncates the running sum after each row, so each row's fraction is
                // dropped before the next is added; a running 100 plus 10.7 becomes 110.
                bluntDefense = (int) (bluntDefense + unitStats[i][0] * unitStats[i][3] * (1 + terrain + priestess + tower + divineSelection + night));
            }
        }

        //sharp
        for (int i = 0; i < unitCount; i++) {
            if ((i == 0) || (i == 1) || (i == 2) || (i == 3) || (i == 12)) { //commander applies
                sharpDefense = (int) (sharpDefense + unitStats[i][1] * unitStats[i][3] * (1 + terrain + commander + tower + falanx + night));
            } else {//priestess applies
                sharpDefense = (int) (sharpDefense + unitStats[i][1] * unitStats[i][3] * (1 + terrain + priestess + tower + divineSelection + night));
            }
        }

        //ranged
        for (int i = 0; i < unitCount; i++) {
            if ((i == 0) || (i == 1) || (i == 2) || (i == 3) || (i == 12)) { //commander applies
                // Same grouping and per-row truncation as for blunt, applied to the ranged column.
                rangedDefense = (int) (rangedDefense + unitStats[i][2] * unitStats[i][3] * (1 + terrain + commander + tower + falanx + night));
            } else {//priestess applies
                rangedDefense = (int) (rangedDefense + unitStats[i][2] * unitStats[i][3] * (1 + terrain + priestess + tower + divineSelection + night));
            }
        }

        // These whole-number values can sit slightly below the exact product because of the
        // per-row truncation.
        bluntDefenseView.setText("" + bluntDefense);
        sharpDefenseView.setText("" + sharpDefense);
        rangedDefenseView.setText("" + rangedDefense);
    }

    //update counts from input fields
    public void readInputs() {
        // Empty fields count as 0, matching showCounts, which writes zero counts as empty text.
        // Any other text must be a plain integer, or Integer.parseInt throws and the fields after
        // it are not read.
        String militiaCountString = TextEmptyChecker.isEmpty(militiaInput) ? "0" : militiaInput.getText().toString();
        militiaCount = Integer.parseInt(militiaCountString);
        String swordsmanCountString = TextEmptyChecker.isEmpty(swordsmanInput) ? "0" : swordsmanInput.getText().toString();
        swordsmanCount = Integer.parseInt(swordsmanCountString);
        String archerCountString = TextEmptyChecker.isEmpty(archerInput) ? "0" : archerInput.getText().toString();
        archerCount = Integer.parseInt(archerCountString);
        String hopliteCountString = TextEmptyChecker.isEmpty(hopliteInput) ? "0" : hopliteInput.getText().toString();
        hopliteCount = Integer.parseInt(hopliteCountString);
        String chariotCountString = TextEmptyChecker.isEmpty(chariotInput) ? "0" : chariotInput.getText().toString();
        chariotCount = Integer.parseInt(chariotCountString);
        String medusaCountString = TextEmptyChecker.isEmpty(medusaInput) ? "0" : medusaInput.getText().toString();
        medusaCount = Integer.parseInt(medusaCountString);
        String cyclopsCountString = TextEmptyChecker.isEmpty(cyclopsInput) ? "0" : cyclopsInput.getText().toString();
        cyclopsCount = Integer.parseInt(cyclopsCountString);
        String minotaurCountString = TextEmptyChecker.isEmpty(minotaurInput) ? "0" : minotaurInput.getText().toString();
        minotaurCount = Integer.parseInt(minotaurCountString);
        String cerberusCountString = TextEmptyChecker.isEmpty(cerberusInput) ? "0" : cerberusInput.getText().toString();
        cerberusCount = Integer.parseInt(cerberusCountString);
        String pegasusCountString = TextEmptyChecker.isEmpty(pegasusInput) ? "0" : pegasusInput.getText().toString();
        pegasusCount = Integer.parseInt(pegasusCountString);
        String centaurCountString = TextEmptyChecker.isEmpty(centaurInput) ? "0" : centaurInput.getText().toString();
        centaurCount = Integer.parseInt(centaurCountString);
        String boarCountString = TextEmptyChecker.isEmpty(boarInput) ? "0" : boarInput.getText().toString();
        boarCount = Integer.parseInt(boarCountString);
        String envoyCountString = TextEmptyChecker.isEmpty(envoyInput) ? "0" : envoyInput.getText().toString();
        envoyCount = Integer.parseInt(envoyCountString);
    }

    //update stats
    public final void loadUnitStats() {
        // Parses the stats from string resources on each call. Militia is last at row 12, though
        // it comes first among the fields and preference keys. Column 3 also gets the current
        // count, so this method alone prepares the table for updateTotals.
        unitStats[0][0] = Integer.parseInt(getString(R.string.swordsman_blunt));
        unitStats[0][1] = Integer.parseInt(getString(R.string.swordsman_sharp));
        unitStats[0][2] = Integer.parseInt(getString(R.string.swordsman_ranged));
        unitStats[0][4] = Integer.parseInt(getString(R.string.swordsman_farmspace));
        unitStats[0][3] = swordsmanCount;

        unitStats[1][0] = Integer.parseInt(getString(R.string.archer_blunt));
        unitStats[1][1] = Integer.parseInt(getString(R.string.archer_sharp));
        unitStats[1][2] = Integer.parseInt(getString(R.string.archer_ranged));
        unitStats[1][4] = Integer.parseInt(getString(R.string.archer_farmspace));
        unitStats[1][3] = archerCount;

        unitStats[2][0] = Integer.parseInt(getString(R.string.hoplite_blunt));
        unitStats[2][1] = Integer.parseInt(getString(R.string.hoplite_sharp));
        unitStats[2][2] = Integer.parseInt(getString(R.string.hoplite_ranged));
        unitStats[2][4] = Integer.parseInt(getString(R.string.hoplite_farmspace));
        unitStats[2][3] = hopliteCount;

        unitStats[3][0] = Integer.parseInt(getString(R.string.chariot_blunt));
        unitStats[3][1] = Integer.parseInt(getString(R.string.chariot_sharp));
        unitStats[3][2] = Integer.parseInt(getString(R.string.chariot_ranged));
        unitStats[3][4] = Integer.parseInt(getString(R.string.chariot_farmspace));
        unitStats[3][3] = chariotCount;

        unitStats[4][0] = Integer.parseInt(getString(R.string.medusa_blunt));
        unitStats[4][1] = Integer.parseInt(getString(R.string.medusa_sharp));
        unitStats[4][2] = Integer.parseInt(getString(R.string.medusa_ranged));
        unitStats[4][4] = Integer.parseInt(getString(R.string.medusa_farmspace));
        unitStats[4][3] = medusaCount;

        unitStats[5][0] = Integer.parseInt(getString(R.string.cyclops_blunt));
        unitStats[5][1] = Integer.parseInt(getString(R.string.cyclops_sharp));
        unitStats[5][2] = Integer.parseInt(getString(R.string.cyclops_ranged));
        unitStats[5][4] = Integer.parseInt(getString(R.string.cyclops_farmspace));
        unitStats[5][3] = cyclopsCount;

        unitStats[6][0] = Integer.parseInt(getString(R.string.minotaur_blunt));
        unitStats[6][1] = Integer.parseInt(getString(R.string.minotaur_sharp));
        unitStats[6][2] = Integer.parseInt(getString(R.string.minotaur_ranged));
        unitStats[6][4] = Integer.parseInt(getString(R.string.minotaur_farmspace));
        unitStats[6][3] = minotaurCount;

        unitStats[7][0] = Integer.parseInt(getString(R.string.cerberus_blunt));
        unitStats[7][1] = Integer.parseInt(getString(R.string.cerberus_sharp));
        unitStats[7][2] = Integer.parseInt(getString(R.string.cerberus_ranged));
        unitStats[7][4] = Integer.parseInt(getString(R.string.cerberus_farmspace));
        unitStats[7][3] = cerberusCount;

        unitStats[8][0] = Integer.parseInt(getString(R.string.pegasus_blunt));
        unitStats[8][1] = Integer.parseInt(getString(R.string.pegasus_sharp));
        unitStats[8][2] = Integer.parseInt(getString(R.string.pegasus_ranged));
        unitStats[8][4] = Integer.parseInt(getString(R.string.pegasus_farmspace));
        unitStats[8][3] = pegasusCount;

        unitStats[9][0] = Integer.parseInt(getString(R.string.centaur_blunt));
        unitStats[9][1] = Integer.parseInt(getString(R.string.centaur_sharp));
        unitStats[9][2] = Integer.parseInt(getString(R.string.centaur_ranged));
        unitStats[9][4] = Integer.parseInt(getString(R.string.centaur_farmspace));
        unitStats[9][3] = centaurCount;

        unitStats[10][0] = Integer.parseInt(getString(R.string.boar_blunt));
        unitStats[10][1] = Integer.parseInt(getString(R.string.boar_sharp));
        unitStats[10][2] = Integer.parseInt(getString(R.string.boar_ranged));
        unitStats[10][4] = Integer.parseInt(getString(R.string.boar_farmspace));
        unitStats[10][3] = boarCount;

        unitStats[11][0] = Integer.parseInt(getString(R.string.envoy_blunt));
        unitStats[11][1] = Integer.parseInt(getString(R.string.envoy_sharp));
        unitStats[11][2] = Integer.parseInt(getString(R.string.envoy_ranged));
        unitStats[11][4] = Integer.parseInt(getString(R.string.envoy_farmspace));
        unitStats[11][3] = envoyCount;

        unitStats[12][0] = Integer.parseInt(getString(R.string.militia_blunt));
        unitStats[12][1] = Integer.parseInt(getString(R.string.militia_sharp));
        unitStats[12][2] = Integer.parseInt(getString(R.string.militia_ranged));
        unitStats[12][4] = Integer.parseInt(getString(R.string.militia_farmspace));
        unitStats[12][3] = militiaCount;
    }

    /**
     * Copies only the counts into column 3 and leaves the stat columns as loadUnitStats last set
     * them. Before loadUnitStats has run once, those stat columns are still zero.
     */
    public final void syncCountsToStats() {
        unitStats[0][3] = swordsmanCount;
        unitStats[1][3] = archerCount;
        unitStats[2][3] = hopliteCount;
        unitStats[3][3] = chariotCount;
        unitStats[4][3] = medusaCount;
        unitStats[5][3] = cyclopsCount;
        unitStats[6][3] = minotaurCount;
        unitStats[7][3] = cerberusCount;
        unitStats[8][3] = pegasusCount;
        unitStats[9][3] = centaurCount;
        unitStats[10][3] = boarCount;
        unitStats[11][3] = envoyCount;
        unitStats[12][3] = militiaCount;
    }

    /**
     * Keys are a fixed name plus the slot suffix; slot "3", for example, reads
     * "set_militiaMyQuantity3". An unwritten key yields 0 or false, so an unused slot loads as an
     * empty army with wall level 0 and no bonuses. Callers must call showCounts and refresh
     * unitStats afterwards.
     */
    public void loadSlot(String slotNumber) {
        prefs = getActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
        militiaCount = prefs.getInt("set_militiaMyQuantity" + slotNumber, 0);
        swordsmanCount = prefs.getInt("set_swordsmanMyQuantity" + slotNumber, 0);
        archerCount = prefs.getInt("set_archerMyQuantity" + slotNumber, 0);
        hopliteCount = prefs.getInt("set_hopliteMyQuantity" + slotNumber, 0);
        chariotCount = prefs.getInt("set_chariotMyQuantity" + slotNumber, 0);
        medusaCount = prefs.getInt("set_medusaMyQuantity" + slotNumber, 0);
        cyclopsCount = prefs.getInt("set_cyclopsMyQuantity" + slotNumber, 0);
        minotaurCount = prefs.getInt("set_minotaurMyQuantity" + slotNumber, 0);
        cerberusCount = prefs.getInt("set_cerberusMyQuantity" + slotNumber, 0);
        pegasusCount = prefs.getInt("set_pegasusMyQuantity" + slotNumber, 0);
        centaurCount = prefs.getInt("set_centaurMyQuantity" + slotNumber, 0);
        boarCount = prefs.getInt("set_boarMyQuantity" + slotNumber, 0);
        envoyCount = prefs.getInt("set_denvoyMyQuantity" + slotNumber, 0);

        // Also replaces the static wall level and flags, so loading any slot resets the dialog
        // options to that slot's values.
        wallLevel = prefs.getInt("set_MyWallLevel" + slotNumber, 0);
        commanderChecked = prefs.getBoolean("set_Myk_commander" + slotNumber, false);
        priestessChecked = prefs.getBoolean("set_Myk_priestess" + slotNumber, false);
        towerChecked = prefs.getBoolean("set_Myk_tower" + slotNumber, false);
        phalanxChecked = prefs.getBoolean("set_Myk_falanx" + slotNumber, false);
        divineSelectionChecked = prefs.getBoolean("set_Myk_divine" + slotNumber, false);
        nightChecked = prefs.getBoolean("set_Myk_night" + slotNumber, false);
    }

    /**
     * Writes, under the same suffix, the same keys loadSlot reads, all through one editor.
     */
    public void saveSlot(String slotNumber) {
        prefs = getActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("set_militiaMyQuantity" + slotNumber, militiaCount);
        editor.putInt("set_swordsmanMyQuantity" + slotNumber, swordsmanCount);
        editor.putInt("set_archerMyQuantity" + slotNumber, archerCount);
        editor.putInt("set_hopliteMyQuantity" + slotNumber, hopliteCount);
        editor.putInt("set_chariotMyQuantity" + slotNumber, chariotCount);
        editor.putInt("set_medusaMyQuantity" + slotNumber, medusaCount);
        editor.putInt("set_cyclopsMyQuantity" + slotNumber, cyclopsCount);
        editor.putInt("set_minotaurMyQuantity" + slotNumber, minotaurCount);
        editor.putInt("set_cerberusMyQuantity" + slotNumber, cerberusCount);
        editor.putInt("set_pegasusMyQuantity" + slotNumber, pegasusCount);
        editor.putInt("set_centaurMyQuantity" + slotNumber, centaurCount);
        editor.putInt("set_boarMyQuantity" + slotNumber, boarCount);
        editor.putInt("set_denvoyMyQuantity" + slotNumber, envoyCount);

        editor.putInt("set_MyWallLevel" + slotNumber, wallLevel);
        editor.putBoolean("set_Myk_commander" + slotNumber, commanderChecked);
        editor.putBoolean("set_Myk_priestess" + slotNumber, priestessChecked);
        editor.putBoolean("set_Myk_tower" + slotNumber, towerChecked);
        editor.putBoolean("set_Myk_falanx" + slotNumber, phalanxChecked);
        editor.putBoolean("set_Myk_divine" + slotNumber, divineSelectionChecked);
        editor.putBoolean("set_Myk_night" + slotNumber, nightChecked);

        //check if anything is saved at all:
        if (militiaCount + swordsmanCount + archerCount + hopliteCount + chariotCount + medusaCount + cyclopsCount + minotaurCount + cerberusCount + pegasusCount + centaurCount + boarCount + envoyCount == 0) {
            // Marker read by isSlotSaved. It is false when the thirteen counts sum to 0, so an
            // all-zero army stores its keys but is reported as unsaved.
            editor.putBoolean("set_set" + slotNumber, false);
        } else {
            editor.putBoolean("set_set" + slotNumber, true);
        }
        // apply updates the in-memory preferences before returning and writes to disk in the
        // background.
        editor.apply();

        String slotCaption = slotNumber;
        // The default slot has no suffix, so the toast labels it 0.
        if (slotNumber.length() == 0) {
            slotCaption = "0";
        }
        Toast.makeText(getActivity(), this.getString(R.string.nameSaveToSet) + slotCaption, Toast.LENGTH_SHORT).show();
    }

    //whether the given slot holds any saved units
    public boolean isSlotSaved(String slotNumber) {
        // Reads only the marker written by saveSlot; a never-saved slot reports the default false.
        prefs = getActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
        return prefs.getBoolean("set_set" + slotNumber, false);
    }

    /**
     * Zero counts appear as empty fields rather than "0", and readInputs reads empty back as 0.
     * Callers detach the watchers first when they are attached, since each setText would otherwise
     * trigger afterTextChanged.
     */
    public void showCounts() {
        //update counter(s)
        militiaInput.setText(militiaCount != 0 ? "" + militiaCount : "");
        swordsmanInput.setText(swordsmanCount != 0 ? "" + swordsmanCount : "");
        archerInput.setText(archerCount != 0 ? "" + archerCount : "");
        hopliteInput.setText(hopliteCount != 0 ? "" + hopliteCount : "");
        chariotInput.setText(chariotCount != 0 ? "" + chariotCount : "");
        medusaInput.setText(medusaCount != 0 ? "" + medusaCount : "");
        cyclopsInput.setText(cyclopsCount != 0 ? "" + cyclopsCount : "");
        minotaurInput.setText(minotaurCount != 0 ? "" + minotaurCount : "");
        cerberusInput.setText(cerberusCount != 0 ? "" + cerberusCount : "");
        pegasusInput.setText(pegasusCount != 0 ? "" + pegasusCount : "");
        centaurInput.setText(centaurCount != 0 ? "" + centaurCount : "");
        boarInput.setText(boarCount != 0 ? "" + boarCount : "");
        envoyInput.setText(envoyCount != 0 ? "" + envoyCount : "");
    }
}
