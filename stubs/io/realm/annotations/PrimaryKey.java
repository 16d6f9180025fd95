/* Stand-in for Realm's @PrimaryKey: a small working replacement used because Realm's native
   engine can't load here; see README. Marks the field that keys stored objects. */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
