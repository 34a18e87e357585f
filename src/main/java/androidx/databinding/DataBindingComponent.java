package androidx.databinding;

/**
 * The component the data binding compiler generates for an app: the app's binding adapters are all static, so it
 * holds no getters.
 */
public interface DataBindingComponent {
}
