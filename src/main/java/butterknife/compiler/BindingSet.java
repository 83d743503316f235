/*
 * Naming of the generated view-binding classes: a type's binding class sits in the same package
 * and is named after the type's nesting path joined with '$' plus "_ViewBinding", e.g.
 * a.b.Outer.Inner -> a.b.Outer$Inner_ViewBinding.
 */
package butterknife.compiler;

import com.squareup.javapoet.ClassName;

import javax.lang.model.element.Element;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;

final class BindingSet {
  private BindingSet() {
  }

  static ClassName getBindingClassName(TypeElement typeElement) {
    Element element = typeElement;
    while (!(element instanceof PackageElement)) {
      element = element.getEnclosingElement();
    }
    String packageName = ((PackageElement) element).getQualifiedName().toString();
    String qualifiedName = typeElement.getQualifiedName().toString();
    String className = packageName.isEmpty()
        ? qualifiedName
        : qualifiedName.substring(packageName.length() + 1);
    return ClassName.get(packageName, className.replace('.', '$') + "_ViewBinding");
  }
}
