/* Stand-in for Realm's RealmObject: a small working replacement used because Realm's native
   engine can't load here; see README. Has no fields, so Gson stores only the subclass's. */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
