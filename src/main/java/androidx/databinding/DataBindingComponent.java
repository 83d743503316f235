/*
 * The binding component type the binding classes pass around. The app's binding adapters are all
 * static, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
