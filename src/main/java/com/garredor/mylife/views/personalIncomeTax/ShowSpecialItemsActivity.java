/*
 * Shows and edits the selected special deduction items. A show model and a presenter are created,
 * bound into the layout with the theme, and the presenter then loads the current selection.
 */
package com.garredor.mylife.views.personalIncomeTax;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;

import core.life.app.databinding.SpecialInstructionsBinding;
import app.incometax.ui.PersonSpecialDeductionPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonSpecialShowModel;
import com.garredor.mylife.views.BaseActivity;

public class ShowSpecialItemsActivity extends BaseActivity {
    /**
     * Kept in a field because onBackPressed needs it after onCreate returns.
     */
    public PersonSpecialDeductionPresenter specialItemViewModl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PersonSpecialShowModel showModel = new PersonSpecialShowModel(this);
        specialItemViewModl = new PersonSpecialDeductionPresenter(this);
        specialItemViewModl.setShowModel(showModel);

        SpecialInstructionsBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_show_special_instructions);
        binding.setShowModel(specialItemViewModl.getShowModel());
        binding.setPresenter(specialItemViewModl);
        binding.setViewModel(ThemeManager.Companion.getInstance());
        binding.setLifecycleOwner(this);
        // Runs after binding, so the layout already holds the show model being filled.
        specialItemViewModl.loadSelectedItems();
    }

    /**
     * Back press calls only submit, not the superclass, so whether and how the screen closes is
     * left to the presenter.
     */
    @Override
    public void onBackPressed() {
        specialItemViewModl.submit();
    }

    public static void platformAdjust42(int i) {}
}
