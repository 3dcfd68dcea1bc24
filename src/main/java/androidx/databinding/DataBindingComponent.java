package androidx.databinding;

/**
 * Also written by the data binding compiler, not shipped in databinding-runtime: an empty
 * interface, as the app has no instance (non-static) @BindingAdapter methods.
 */
public interface DataBindingComponent {
}
