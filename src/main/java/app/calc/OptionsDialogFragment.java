/*
 * Options dialog for the make-your-defense and analyze-enemy-army pages. onCreateDialog builds an
 * AlertDialog with a title from the arguments, the options layout and OK/Cancel buttons, and
 * onStart stretches its window to fill the screen. On each resume, the checkboxes and the
 * wall-level seek bar are filled from static fields of DefenseCalcFragment or EnemyFragment,
 * chosen by the pager's current page, and the label and wallLevel then follow the bar. Both
 * buttons report to the parent fragment, which onAttach stores as the Callback, and pass this
 * fragment along.
 */
package app.calc;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.forestglade.grepodefcalc.MainActivity;

public class OptionsDialogFragment extends DialogFragment {

    public Callback listener;
    public TextView wallLevelView;
    public SeekBar seekBar;
    /**
     * Last progress of the seek bar, kept current by onResume and the bar's listener; it stays 0
     * until onResume runs.
     */
    public int wallLevel;

    @Override
     public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment must implement Callback or this cast throws ClassCastException; with
        // no parent fragment, listener stays null.
        listener = (Callback) getParentFragment();
    }

    @Override
     public void onStart() {

        // The window exists once onCreateDialog has run, and its size is set before
        // super.onStart(), which shows the dialog.
        final android.view.WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);

        super.onStart();
    }

    @Override
     public void onResume() {
        super.onResume();

        // Views are looked up after super.onResume(), once the dialog's content exists.
        final CheckBox commander = getDialog().findViewById(com.forestglade.grepodefcalc.R.id.checkCommander);
        final CheckBox priestess = getDialog().findViewById(com.forestglade.grepodefcalc.R.id.checkPriestess);
        final CheckBox tower = getDialog().findViewById(com.forestglade.grepodefcalc.R.id.checkTower);
        final CheckBox phalanx = getDialog().findViewById(com.forestglade.grepodefcalc.R.id.checkPhalanx);
        final CheckBox divineSelection = getDialog().findViewById(com.forestglade.grepodefcalc.R.id.checkDivineSelection);
        final CheckBox night = getDialog().findViewById(com.forestglade.grepodefcalc.R.id.checkNight);

        final TextView wallLevelName = getDialog().findViewById(com.forestglade.grepodefcalc.R.id.textTextWlallLeveView);
        wallLevelName.setText(com.forestglade.grepodefcalc.R.string.wallLevelName);

        wallLevelView = getDialog().findViewById(com.forestglade.grepodefcalc.R.id.textWallLevelView);

        seekBar = getDialog().findViewById(com.forestglade.grepodefcalc.R.id.seekBar);

        /**
         * Fist we need to find out what screen are we,
         * and we need to get the values from the screen.
         */

        if (MainActivity.getViewPager().getCurrentItem() == app.calc.ScreenNames.screenNames.indexOf(com.forestglade.grepodefcalc.R.string.makeyourdefenseName)) {
            // Page positions are each title's index in ScreenNames.screenNames, so this branch
            // matches the make-your-defense page and restores the stored defense options.
            commander.setChecked(DefenseCalcFragment.commanderChecked);

            commander.setChecked(DefenseCalcFragment.commanderChecked);
            priestess.setChecked(DefenseCalcFragment.priestessChecked);
            tower.setChecked(DefenseCalcFragment.towerChecked);
            phalanx.setChecked(DefenseCalcFragment.phalanxChecked);
            divineSelection.setChecked(DefenseCalcFragment.divineSelectionChecked);
            night.setChecked(DefenseCalcFragment.nightChecked);
            seekBar.setProgress(DefenseCalcFragment.wallLevel);
        }
        // The same lookup for the analyze-enemy-army page restores the enemy options; on any other
        // page the views keep their layout values.
        if (MainActivity.getViewPager().getCurrentItem() == app.calc.ScreenNames.screenNames.indexOf(com.forestglade.grepodefcalc.R.string.analyzeenemyarmyName)) {
            commander.setChecked(EnemyFragment.hasCommander);

            commander.setChecked(EnemyFragment.hasCommander);
            priestess.setChecked(EnemyFragment.hasPriestess);
            tower.setChecked(EnemyFragment.hasTower);
            phalanx.setChecked(EnemyFragment.hasPhalanx);
            divineSelection.setChecked(EnemyFragment.hasDivine);
            night.setChecked(EnemyFragment.hasNight);
            seekBar.setProgress(EnemyFragment.enemyWallLevel);

        }

        // The listener fires for programmatic progress changes too, not only for user drags; it
        // reads the seekBar field, which is the same view as bar.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                wallLevel = seekBar.getProgress();
                wallLevelView.setText("" + wallLevel);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });

        // The setProgress calls above ran before the listener was attached, so the field and label
        // are synced here by hand; a stored level of 15, for example, shows "15".
        wallLevel = seekBar.getProgress();
        wallLevelView.setText("" + wallLevel);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // get the title from the dialog's arguments
        final String title = getArguments().getString("title");

        // getArguments() must be non-null when the dialog is created; a bundle without "title"
        // gives the dialog a null title.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);

        // set the layout in the builder
        builder.setView(com.forestglade.grepodefcalc.R.layout.options_dialogue);
        // add 2 buttons and their listeners
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The parent receives this fragment, whose public wallLevel holds the chosen
                // level.
                listener.onConfirm(OptionsDialogFragment.this);
            }
        };
        builder.setPositiveButton("OK", positiveListener);

        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onCancel(OptionsDialogFragment.this);
            }
        };
        builder.setNegativeButton("Cancel", negativeListener);

        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same options_dialogue layout that onCreateDialog gives the builder.
        View view = inflater.inflate(com.forestglade.grepodefcalc.R.layout.options_dialogue, container);
        return view;
    }

    // the callback interface notified when one of the dialog's buttons is pressed
    public interface Callback {
        void onCancel(DialogFragment dialog);

        void onConfirm(DialogFragment dialog);
    }
}
