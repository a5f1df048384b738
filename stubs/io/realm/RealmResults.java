// In-memory stand-in for Realm (io.realm) so the app runs under Robolectric.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The matches of a query, in insertion order.
 */
public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<E> items) {
        super(items);
    }
}
