/* Stand-in for Realm's RealmModel: a small working replacement used because Realm's native
   engine can't load here; see README. Marks classes that can be stored. */
package io.realm;

public interface RealmModel {
}
