/*
 * Exposes a binding's class name and a boolean flag.
 */
package butterknife.compiler;

import com.squareup.javapoet.ClassName;

interface BindingInformationProvider {

  /** @return the {@link ClassName} for the binding. */
  ClassName a();

  boolean b();

}
