/*
 * Translates a layout resource id into the generated binding object for the thirteen layouts
 * handled here. getDataBinder maps the resource id to a local number 1–13 through
 * LAYOUT_ID_LOOKUP. It then checks that the inflated root view carries the tag string expected for
 * that layout and constructs the binding class paired with it. Layouts missing from the table
 * yield null. collectDependencies names further mappers that the data binding runtime also
 * consults. The table is filled once in the static initializer and only read afterwards.
 */
package app.databinding2;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.note.binding.ActEditNotepadBinding;
import app.note.binding.ContentSearchBindingImpl;
import app.note.binding.EditButtonsBinding;
import app.note.binding.ItemBngBinding;
import app.note.binding.ItemNoteBinding;
import app.note.binding.ItemSpinnerAltBinding;
import app.note.binding.ItemSpinnerImplBinding;
import app.note.binding.MainTabsBinding;
import app.note.binding.NoteDetailBinding;
import app.note.binding.NoteEditBinding;
import app.note.binding.NoteTimeBinding;
import app.note.binding.ReminderPageBindingImpl;
import app.note.binding.ReminderTitleBindingImpl;
import app.settings.AppDataBinderMapper;

import com.alrelio.lyracss.note.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource id to a local case number. SparseIntArray.get returns 0 for a missing key,
     * so numbering starts at 1 and a result of 0 means the layout is not handled here. The initial
     * capacity of 13 matches the entries put below.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    public DataBinderMapperImpl() {
    }

    static {
        // Each local number selects one case of the switch in getDataBinder. A new layout needs an
        // entry here and a matching case there; an entry without a case falls past the switch and
        // the method returns null.
        LAYOUT_ID_LOOKUP.put(R.layout.act_edit_notepad, 1);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_note_reminder_record, 2);
        LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_common, 3);
        LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder, 4);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, 5);
        LAYOUT_ID_LOOKUP.put(R.layout.item_notepad_hor, 6);
        LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_horizontial, 7);
        LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_vertical, 8);
        LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, 9);
        LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_new, 10);
        LAYOUT_ID_LOOKUP.put(R.layout.note_reminder_fragment, 11);
        LAYOUT_ID_LOOKUP.put(R.layout.note_reminder_page_fragment, 12);
        LAYOUT_ID_LOOKUP.put(R.layout.nr_toolbar_rl, 13);
    }

    /**
     * Resolves a single-root layout. Example: R.layout.dialog_reminder looks up to 4, the root tag
     * must equal "layout/dialog_reminder_0", and a NoteTimeBinding is built over the view. A tag
     * that is present but different throws IllegalArgumentException naming the layout and the
     * received tag. A missing tag throws RuntimeException, and an unknown layout id returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Check if the layoutId is valid
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked before dispatch, so an untagged view fails the same way for every
            // known layout.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // The lookup only yields 1–13, and every case either returns or throws. A known
                // layout therefore never reaches the final return null.
                switch (localizedLayoutId) {
                    case 1:
                        if ("layout/act_edit_notepad_0".equals(tag)) {
                            return new ActEditNotepadBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for act_edit_notepad is invalid. Received: " + tag);
                    case 2:
                        if ("layout/activity_note_reminder_record_0".equals(tag)) {
                            return new NoteDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_note_reminder_record is invalid. Received: " + tag);
                    case 3:
                        if ("layout/alertdialog_common_0".equals(tag)) {
                            return new EditButtonsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for alertdialog_common is invalid. Received: " + tag);
                    case 4:
                        if ("layout/dialog_reminder_0".equals(tag)) {
                            return new NoteTimeBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_reminder is invalid. Received: " + tag);
                    case 5:
                        if ("layout/fragment_main_0".equals(tag)) {
                            return new MainTabsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                    case 6:
                        if ("layout/item_notepad_hor_0".equals(tag)) {
                            return new NoteEditBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_notepad_hor is invalid. Received: " + tag);
                    case 7:
                        if ("layout/item_recycler_view_horizontial_0".equals(tag)) {
                            return new ItemNoteBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_recycler_view_horizontial is invalid. Received: " + tag);
                    case 8:
                        if ("layout/item_recycler_view_vertical_0".equals(tag)) {
                            return new ItemBngBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_recycler_view_vertical is invalid. Received: " + tag);
                    case 9:
                        if ("layout/item_spinner_0".equals(tag)) {
                            return new ItemSpinnerAltBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
                    case 10:
                        if ("layout/item_spinner_new_0".equals(tag)) {
                            return new ItemSpinnerImplBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_spinner_new is invalid. Received: " + tag);
                    case 11:
                        if ("layout/note_reminder_fragment_0".equals(tag)) {
                            return new ContentSearchBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for note_reminder_fragment is invalid. Received: " + tag);
                    case 12:
                        if ("layout/note_reminder_page_fragment_0".equals(tag)) {
                            return new ReminderPageBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for note_reminder_page_fragment is invalid. Received: " + tag);
                    case 13:
                        if ("layout/nr_toolbar_rl_0".equals(tag)) {
                            return new ReminderTitleBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for nr_toolbar_rl is invalid. Received: " + tag);
                }
            }
        }
        // If the layoutId is invalid or there is no match, return null
        return null;
    }

    /**
     * Multi-root variant: it throws RuntimeException only for a non-empty array, a known layout
     * and an untagged first view, and returns null in every other case. The null and length checks
     * come first so views[0] is never read from a null or empty array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Builds a new two-element list on each call: the data binding library's base-adapters mapper,
     * then AppDataBinderMapper, so layouts known to those mappers are resolved through them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        return result;
    }
}
