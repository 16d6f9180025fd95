/* Stand-in for Realm's RealmResults: a small working replacement used because Realm's native
   engine can't load here; see README. A plain list of the matching stored objects. */
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {
}
