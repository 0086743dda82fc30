package androidx.databinding;

/**
 * The binding component type the data binding compiler writes for the app. The app's layouts use
 * no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
