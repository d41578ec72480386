// Stand-in for the rule execution server's annotation of the same name; the host is not to be had here.
package ilog.rules.bom.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a type that is not part of the business object model.
 */
@Target(ElementType.TYPE)
public @interface NotBusiness {
}
