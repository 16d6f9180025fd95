/* Stand-in for Realm's RealmQuery: a small working replacement used because Realm's native
   engine can't load here; see README. Filters the stored objects of one class. */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {

    private final List<Object> stored;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(List<Object> stored) {
        this.stored = stored;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (Object o : stored) {
            boolean match = true;
            for (int i = 0; i < fields.size(); i++) {
                match &= Realm.same(Realm.value(o, fields.get(i)), values.get(i));
            }
            if (match) {
                results.add((E) o);
            }
        }
        return results;
    }
}
