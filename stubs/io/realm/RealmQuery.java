// In-memory stand-in for Realm (io.realm) so the app runs under Robolectric.
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Starts from every stored object of one class; each condition drops the ones that fail it.
 */
public class RealmQuery<E extends RealmObject> {
    private final List<E> items;

    RealmQuery(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        items.removeIf(item -> !Objects.equals(Realm.readField(item, field), value));
        return this;
    }

    public RealmQuery<E> greaterThan(String field, Date value) {
        items.removeIf(item -> {
            Date date = (Date) Realm.readField(item, field);
            return date == null || date.compareTo(value) <= 0;
        });
        return this;
    }

    public E findFirst() {
        return items.isEmpty() ? null : items.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(items);
    }
}
