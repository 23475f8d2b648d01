package androidx.databinding;

/**
 * The component interface the data-binding compiler would generate. Every binding adapter of this
 * app is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
