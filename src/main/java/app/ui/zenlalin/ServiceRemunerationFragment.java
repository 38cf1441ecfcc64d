/*
 * Builds the service-remuneration tax screen. A PersonServiceRemunerationModel, created without a
 * context, is handed to a PersonServiceRemunerationPresenter built from the host activity. The
 * inflated layout receives the theme singleton, the fragment, the presenter's model and the
 * presenter. Nothing is kept in fields, so each call to onCreateView starts with a new model and
 * presenter.
 */
package app.ui.zenlalin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding4.RemunerationEditBinding;
import app.incometax.ui.PersonServiceRemunerationPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonServiceRemunerationModel;

public class ServiceRemunerationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PersonServiceRemunerationModel remunerationModel = new PersonServiceRemunerationModel();

        PersonServiceRemunerationPresenter remunerationPresenter = new PersonServiceRemunerationPresenter(getActivity());
        remunerationPresenter.setModel(remunerationModel);
        RemunerationEditBinding remunerationEditBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_remuneration, container, false);
        remunerationEditBinding.setViewModel(ThemeManager.Companion.getInstance());
        remunerationEditBinding.setFragment(this);
        // The model is read back through the presenter and bound as remunerationModel, and the
        // presenter is bound as remunerationInfo, so both variables point at the same model.
        remunerationEditBinding.setRemunerationModel(remunerationPresenter.getModel());
        remunerationEditBinding.setRemunerationInfo(remunerationPresenter);
        return remunerationEditBinding.getRoot();

    }
}
