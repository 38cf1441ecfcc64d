/*
 * Abstract binding base that holds buttons, image views, edit texts, text views, a spinner, a
 * scroll view and a layout as final fields. It also holds a ThemeManager and a
 * NoteReminderRecordViewModel for subclasses to bind. The constructor stores the views by argument
 * position.
 */
package app.note.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.base.ui.NoteReminderRecordViewModel;
import app.theme.ThemeManager;

import com.alrelio.lyracss.basecomponent.view.CursorEditText;
import com.alrelio.lyracss.basecomponent.view.RecordRippleTextView;

public abstract class ReminderRecordBindingBase extends ViewDataBinding {

    public final Button tvReminderdate;
    public final AppCompatImageView ibRing;
    public final ImageButton noteFab;
    public final CursorEditText etContent;
    public final CursorEditText etTitle;
    public final ImageButton noteSpeech;
    public final AppCompatImageView cbCalendar;
    public final ImageButton menuTagButton;
    public final ImageView logoView;
    public final RecordRippleTextView voiceView;
    public final AppCompatSpinner reminderAddView;
    public final RelativeLayout bottomBar;
    public final ScrollView popEditView;
    public final TextView timerText;
    public final TextView btnDate;
    public final TextView menuText;
    public final TextView iconText;
    public ThemeManager mViewModel;
    public NoteReminderRecordViewModel mNoteHolder;

    /**
     * Argument names differ from the fields they fill: confirmButton goes to tvReminderdate,
     * backButton to noteFab, inputText to etContent, searchText to etTitle, deleteButton to
     * noteSpeech and voiceButton to menuTagButton. titleText, subtitleText, hintText and emptyText
     * go to timerText, btnDate, menuText and iconText. A subclass must pass views in this order,
     * and the third argument goes to ViewDataBinding unchanged.
     */
    public ReminderRecordBindingBase(Object bindingComponent, View rootView, int unused, Button confirmButton, AppCompatImageView iconView,
                                     ImageButton backButton, CursorEditText inputText, CursorEditText searchText, ImageButton deleteButton,
                                     AppCompatImageView iconImage, ImageButton voiceButton, ImageView logoView, RecordRippleTextView rippleText,
                                     LinearLayout topLayout, AppCompatSpinner spinner, RelativeLayout bottomBar, RelativeLayout footerLayout,
                                     ScrollView scrollView, TextView titleText, TextView subtitleText, TextView hintText, TextView emptyText) {
        super(bindingComponent, rootView, unused);
        this.tvReminderdate = confirmButton;
        this.ibRing = iconView;
        this.noteFab = backButton;
        this.etContent= inputText;
        this.etTitle = searchText;
        this.noteSpeech = deleteButton;
        this.cbCalendar = iconImage;
        this.menuTagButton = voiceButton;
        this.logoView = logoView;
        this.voiceView = rippleText;
        this.reminderAddView = spinner;
        this.bottomBar = bottomBar;
        this.popEditView = scrollView;
        this.timerText = titleText;
        this.btnDate = subtitleText;
        this.menuText = hintText;
        this.iconText = emptyText;
    }

    /**
     * Declares how a subclass receives the theme model; mViewModel is the public field available
     * to hold it.
     */
    public abstract void setViewModel(ThemeManager itemViewModel);

    /**
     * Declares how a subclass receives the record view model held in mNoteHolder.
     */
    public abstract void setNoteHolder(NoteReminderRecordViewModel itemNoteHolder);
}
