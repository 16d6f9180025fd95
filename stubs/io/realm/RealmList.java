/* Stand-in for Realm's RealmList: a small working replacement used because Realm's native
   engine can't load here; see README. A plain list that Gson can store and read back. */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
