/*
 * Shows a help message, swipe icon and a preference checkbox when this dialog's onCreate runs. The
 * visible window is a second AlertDialog made by Builder; this instance is only handed to
 * PreferenceCheckListener.
 */
package app.calc

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.forestglade.grepodefcalc.R

class HelpDialog(context: Context) : AlertDialog(context, DEFAULT_THEME) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dialogView = View.inflate(context, R.layout.alert_dialogue, null)

        val checkBox = dialogView.findViewById<CheckBox>(R.id.checkBox)
        checkBox.setOnCheckedChangeListener(PreferenceCheckListener(this))
        checkBox.text = context.getString(R.string.checkboxText)

        // Title, message, view and button go on the built dialog, not on this one, and the
        // background is set once show() has run.
        Builder(context)
            .create()
            .apply {
                setTitle(" ")
                setMessage(context.getString(R.string.help))
                setIcon(R.drawable.ic_swipe)
                setView(dialogView)
                setButton(DialogInterface.BUTTON_NEUTRAL, "OK", DismissListener())
                create()
                show()
                window?.setBackgroundDrawableResource(android.R.color.background_light)
            }
    }

    companion object {
        const val DEFAULT_THEME = 0
    }
}
