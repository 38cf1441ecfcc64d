/*
 * Plain ViewModel subclass that adds no members or behavior.
 */
package app.report.pie;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
