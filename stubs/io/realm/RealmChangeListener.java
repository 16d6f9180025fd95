/* Stand-in for Realm's RealmChangeListener: a small working replacement used because Realm's
   native engine can't load here; see README. Never called by the stand-in. */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
