package android.databinding;

/**
 * The app's binding component. No binding adapter of this module is an instance method, so the
 * generated bindings need no getters here: every adapter is called statically.
 */
public interface DataBindingComponent {
}
