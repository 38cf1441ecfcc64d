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

/**
 * Base binding for the reminder record screen. topLayout and footerLayout are accepted but not
 * kept as fields.
 */
public abstract class ReminderRecordBindingBase extends ViewDataBinding {

    public final Button confirmButton;
    public final AppCompatImageView iconView;
    public final ImageButton backButton;
    public final CursorEditText inputText;
    public final CursorEditText searchText;
    public final ImageButton deleteButton;
    public final AppCompatImageView iconImage;
    public final ImageButton voiceButton;
    public final ImageView logoView;
    public final RecordRippleTextView rippleText;
    public final AppCompatSpinner spinner;
    public final RelativeLayout bottomBar;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView emptyText;
    /**
     * The two model fields are assigned only through the abstract setters in subclasses and start
     * null.
     */
    public ThemeManager viewModel;
    public NoteReminderRecordViewModel noteHolder;

    public ReminderRecordBindingBase(Object bindingComponent, View rootView, int unused, Button confirmButton, AppCompatImageView iconView,
                                     ImageButton backButton, CursorEditText inputText, CursorEditText searchText, ImageButton deleteButton,
                                     AppCompatImageView iconImage, ImageButton voiceButton, ImageView logoView, RecordRippleTextView rippleText,
                                     LinearLayout topLayout, AppCompatSpinner spinner, RelativeLayout bottomBar, RelativeLayout footerLayout,
                                     ScrollView scrollView, TextView titleText, TextView subtitleText, TextView hintText, TextView emptyText) {
        // The third argument goes to ViewDataBinding unchanged.
        super(bindingComponent, rootView, unused);
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.backButton = backButton;
        this.inputText= inputText;
        this.searchText = searchText;
        this.deleteButton = deleteButton;
        this.iconImage = iconImage;
        this.voiceButton = voiceButton;
        this.logoView = logoView;
        this.rippleText = rippleText;
        this.spinner = spinner;
        this.bottomBar = bottomBar;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(ThemeManager itemViewModel);

    public abstract void setNoteHolder(NoteReminderRecordViewModel itemNoteHolder);
}
