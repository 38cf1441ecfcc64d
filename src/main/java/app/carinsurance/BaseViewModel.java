package app.carinsurance;

import androidx.databinding.BaseObservable;

/**
 * Base of the car purchase view models: an observable whose setters tell the bound views which
 * property changed.
 */
public class BaseViewModel extends BaseObservable {
}
