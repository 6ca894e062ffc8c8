// Stands in for the annotation kotlin.Deprecated under its obfuscated name v2.c_2 (put on generated $serializer
// classes); it carries no values here.
package v2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface c_2 {
}
