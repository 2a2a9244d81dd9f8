package androidx.databinding;

/**
 * Component handed to binding classes. Every binding adapter of the app is static, so it needs no
 * instance getters.
 */
public interface DataBindingComponent {
}
