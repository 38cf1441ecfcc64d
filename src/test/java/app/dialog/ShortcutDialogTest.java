/*
 * Opens ShortcutDialog's start-page and shortcut dialogs in Robolectric and clicks a choice and
 * then the confirm button. It then reads what the SelectionListener received. Position and value
 * are captured in picked, which open() wires as the listener. The shortcut dialog reports
 * positions one lower than the child index, and its first child reports nothing.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.CheckBox;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;
import com.alrelio.lyracss.angketools.MultiLineRadioGroup;
import com.alrelio.lyracss.angketools.R;
import com.alrelio.lyracss.basecomponent.BaseApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShortcutDialogTest {

    /**
     * Holds the last callback as [position, value]. It is only written by the listener, so a stale
     * value survives if no callback comes.
     */
    private final String[] picked = new String[2];

    /**
     * Wraps the application in an AppCompat theme, because AppCompat dialogs need one. The main
     * looper is idled so the dialog is shown before the latest dialog is fetched.
     */
    private AlertDialog open(boolean startPage) {
        ContextThemeWrapper ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        ShortcutDialog.SelectionListener l = (position, value) -> {
            picked[0] = String.valueOf(position);
            picked[1] = value;
        };
        if (startPage) new ShortcutDialog().showStartPageDialog(ctx, l, "cal");
        else new ShortcutDialog().showShortcutDialog(ctx, l, "cal");
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void startPageDialogReportsChosenPage() {
        AlertDialog dialog = open(true);
        // Child index 2 in the start-page dialog reports position 2 and 科学计算器. Confirming also
        // dismisses the dialog.
        MultiLineRadioGroup group = dialog.findViewById(R.id.multilineradiogroup);
        ((CheckBox) group.getChildAt(2)).performClick();
        ((Button) dialog.findViewById(R.id.button)).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2", picked[0]);
        assertEquals("科学计算器", picked[1]);
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void shortcutDialogShiftsPositionAndSkipsDontCreate() {
        AlertDialog dialog = open(false);
        // In the shortcut dialog, child index 3 comes back as position 2, one less than its index.
        MultiLineRadioGroup group = dialog.findViewById(R.id.multilineradiogroup);
        ((CheckBox) group.getChildAt(3)).performClick();
        ((Button) dialog.findViewById(R.id.button)).performClick();
        assertEquals("2", picked[0]);
        assertEquals("语音计算器", picked[1]);

        // This is cleared first, so a null afterwards shows that choosing child 0 gave no callback
        // at all.
        picked[0] = null;
        dialog = open(false);
        group = dialog.findViewById(R.id.multilineradiogroup);
        ((CheckBox) group.getChildAt(0)).performClick();
        ((Button) dialog.findViewById(R.id.button)).performClick();
        assertEquals(null, picked[0]);
    }
}
