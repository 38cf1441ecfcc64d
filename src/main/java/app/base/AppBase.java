/*
 * Empty subclass of BaseObservable, passing data binding change notification to subclasses.
 */
package app.base;

public class AppBase extends androidx.databinding.BaseObservable {
}
