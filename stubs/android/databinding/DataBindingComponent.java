// Stands in for the data binding runtime's DataBindingComponent (com.android.databinding:library).
package android.databinding;

public interface DataBindingComponent {
}
