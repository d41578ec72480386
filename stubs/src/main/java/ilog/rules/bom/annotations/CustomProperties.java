// Stand-in for the rule execution server's annotation of the same name; the host is not to be had here.
package ilog.rules.bom.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Pairs of names and values attached to a business type or property, kept at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface CustomProperties {

	String[] names();

	String[] values();
}
