/*
 * Stand-in for androidx.databinding.DataBindingComponent from the data binding runtime, which the
 * registry does not serve. The app declares no instance binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
