/*
 * Builds two modal single-choice dialogs from one inflated layout: one picks a screen for a
 * desktop shortcut, the other picks the start screen. Each first loads the stored "defaultfrag"
 * ordinal into the AppSettings field for the chosen screen family. It then fills the radio group
 * from that family's string array. A check listener keeps the chosen row in a local index, and the
 * button reports that row to the SelectionListener and then dismisses the dialog.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.settings.AppSettings
import app.settings.AppSettings.AccountFragmentType
import app.settings.AppSettings.MainFragmentType
import app.settings.AppSettings.ReminderFragmentType
import app.util.PreferenceHelper
import app.util.ResourceHelper
import com.alrelio.lyracss.angketools.MultiLineRadioGroup
import com.alrelio.lyracss.angketools.R.id
import com.qishizhu.shouzhus.R

class ShortcutDialog {

    /**
     * Callback for a confirmed choice; each dialog derives position and value differently, as
     * traced at its button handler.
     */
    fun interface SelectionListener {
        fun onSelected(position: Int, value: String)
    }

    /**
     * Any themeColor other than the three keys throws ClassCastException after inflation, before a
     * dialog is shown.
     */
    fun showShortcutDialog(
        context: Context,
        listener: SelectionListener,
        themeColor: String = "cal" // "cal", "acc", "rem"
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.single_selection, null, false)
        val radioGroup = view.findViewById<MultiLineRadioGroup>(id.multilineradiogroup)

        // Fetch options based on context
        val options: MutableList<String>? = when (themeColor) {
            "cal" -> {
                // The stored int indexes the enum's constants, so it must be in that enum's range
                // or the lookup throws; with nothing stored, NONE (index 0) is used.
                AppSettings.defaultFrag = MainFragmentType.values()[PreferenceHelper.getInstance().selectFile("APP_PREFERENCES")
                    .getInt("defaultfrag", MainFragmentType.NONE.ordinal)]
                ResourceHelper.getInstance().getStringList(R.array.childvalues_cal)
            }
            "acc" -> {
                // Same preference key, read against the account enum; it goes through the setter
                // because the field is private.
                AppSettings.setAccountFragType(AccountFragmentType.values()[PreferenceHelper.getInstance().selectFile("APP_PREFERENCES")
                    .getInt("defaultfrag", AccountFragmentType.NONE.ordinal)])
                ResourceHelper.getInstance().getStringList(R.array.childvalues_acc)
            }
            "rem" -> {
                AppSettings.defaultFrag_rem = ReminderFragmentType.values()[PreferenceHelper.getInstance().selectFile("APP_PREFERENCES")
                    .getInt("defaultfrag", ReminderFragmentType.NONE.ordinal)]
                ResourceHelper.getInstance().getStringList(R.array.childvalues_rem)
            }
            else -> throw ClassCastException("null cannot be cast to non-null type kotlin.collections.MutableList<kotlin.String>")
        }

        // A null list leaves the layout's own options, and the button handler then reports nothing
        // because it also reads options through a safe call.
        options?.let {

            radioGroup.removeAllOptions()
            radioGroup.addOptions(it)
        }

        // Setup UI
        val titleText = view.findViewById<TextView>(id.title)
        titleText.setText("创建快捷方式")
        val subTitleText = view.findViewById<TextView>(id.sectitle)
        subTitleText.setText("将在桌面创建快捷方式")
        subTitleText.setTextSize(13f)
        // Row 1 starts checked to match the initial selectedIndex, so confirming without a tap
        // picks the first entry after row 0.
        radioGroup.checkAt(1)
        (radioGroup.getChildAt(0) as CheckBox).setText("当前不新建")
        var selectedIndex = 1

        radioGroup.setOnCheckChangedListener(object : MultiLineRadioGroup.OnCheckChangedListener {
            override fun onCheckChanged(
                group: MultiLineRadioGroup?,
                checkedId: Int,
                isChecked: Boolean
            ) {
                // checkedId is kept as a row index, and the button handler indexes options with it
                // directly.
                selectedIndex = checkedId
            }
        })

        // With cancelling disabled, back presses and outside taps do nothing, so only the button
        // handler below closes the dialog.
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .create().apply { setCancelable(false); show() }

        view.findViewById<Button>(id.button).setOnClickListener {
            // Position 0 is the "don't create" entry
            if (selectedIndex > 0) {
                // The position is shifted down by one while the value uses the unshifted index, so
                // checking row 3 reports position 2 with options[3]; row 0 reports nothing but
                // still closes the dialog.
                options?.get(selectedIndex)?.let { value ->
                listener.onSelected(selectedIndex - 1, value)

            }
            }
            dialog.dismiss()
        }
    }

    /**
     * Same loading and layout as the shortcut dialog, but row 0 is selectable and the index is
     * reported unshifted.
     */
    fun showStartPageDialog(
        context: Context,
        listener: SelectionListener,
        themeColor: String = "cal" // "cal", "acc", "rem"
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.single_selection, null, false)
        val radioGroup = view.findViewById<MultiLineRadioGroup>(id.multilineradiogroup)

        // Fetch options based on context
        val options: MutableList<String>? = when (themeColor) {
            "cal" -> {
                AppSettings.defaultFrag = MainFragmentType.values()[PreferenceHelper.getInstance().selectFile("APP_PREFERENCES")
                    .getInt("defaultfrag", MainFragmentType.NONE.ordinal)]
                ResourceHelper.getInstance().getStringList(R.array.childvalues_cal)
            }
            "acc" -> {
                AppSettings.setAccountFragType(AccountFragmentType.values()[PreferenceHelper.getInstance().selectFile("APP_PREFERENCES")
                    .getInt("defaultfrag", AccountFragmentType.NONE.ordinal)])
                ResourceHelper.getInstance().getStringList(R.array.childvalues_acc)
            }
            "rem" -> {
                AppSettings.defaultFrag_rem = ReminderFragmentType.values()[PreferenceHelper.getInstance().selectFile("APP_PREFERENCES")
                    .getInt("defaultfrag", ReminderFragmentType.NONE.ordinal)]
                ResourceHelper.getInstance().getStringList(R.array.childvalues_rem)
            }
            else -> throw ClassCastException("null cannot be cast to non-null type kotlin.collections.MutableList<kotlin.String>")
        }

        options?.let {
            radioGroup.removeAllOptions()
            radioGroup.addOptions(it)
        }

        // Setup UI
        val titleText = view.findViewById<TextView>(id.title)
        titleText.setText("设置应用的启动页")
        val subTitleText = view.findViewById<TextView>(id.sectitle)
        subTitleText.setText("独有的账本语音播报\n试试吧亲！")
        subTitleText.setTextSize(13f)
        (radioGroup.getChildAt(0) as CheckBox).setText("默认首选页")
        // Only the "cal" branch assigns defaultFrag, so with other themes it must already be set
        // or this read throws.
        radioGroup.checkAt(AppSettings.defaultFrag.ordinal)
        var selectedIndex = AppSettings.defaultFrag.ordinal

        radioGroup.setOnCheckChangedListener(object : MultiLineRadioGroup.OnCheckChangedListener {
            override fun onCheckChanged(group: MultiLineRadioGroup?, checkedId: Int, isChecked: Boolean) {
            selectedIndex = checkedId
            }
        })

        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .create().apply { setCancelable(false); show() }

        view.findViewById<Button>(id.button).setOnClickListener {
            // Index and value come from the same row: with row 2 checked the listener gets
            // position 2 and options[2].
            options?.get(selectedIndex)?.let {  value ->
            listener.onSelected(selectedIndex, value)
        }
            dialog.dismiss()
        }
    }
}
