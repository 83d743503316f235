/*
 * Holds a boolean flag and the binding class name that BindingSet.getBindingClassName derives from
 * a TypeElement, returned through a() and b().
 */
package butterknife.compiler;

import com.squareup.javapoet.ClassName;

import javax.lang.model.element.TypeElement;

final class ClasspathBindingSet implements BindingInformationProvider {
  /**
   * Set from the TypeElement and returned by a(); the flag in field a is returned by b().
   */
  private ClassName b;
  private boolean a;

  ClasspathBindingSet(boolean finalFlag, TypeElement typeElement) {
    this.a = finalFlag;
    b = BindingSet.getBindingClassName(typeElement);
  }

  @Override public ClassName a() {
    return b;
  }

  @Override public boolean b() {
    return a;
  }

}
