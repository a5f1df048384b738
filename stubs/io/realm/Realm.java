// In-memory stand-in for Realm (io.realm) so the app runs under Robolectric.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps objects in memory, one store per Realm file path (the files dir of the context given to
 * init plus the configuration's name). Stored objects are copies made by reflection over the
 * fields, never through setters; a transaction simply runs its body.
 */
public class Realm {
    private static final Map<String, Map<Class<?>, LinkedHashMap<Object, RealmObject>>> stores =
            new HashMap<>();
    private static Context context;

    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> store;

    private Realm(Map<Class<?>, LinkedHashMap<Object, RealmObject>> store) {
        this.store = store;
    }

    public static void init(Context context) {
        Realm.context = context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (context == null) {
            throw new IllegalStateException("Call Realm.init(Context) before getInstance");
        }
        String path = new File(context.getFilesDir(), configuration.name).getPath();
        return new Realm(stores.computeIfAbsent(path, p -> new HashMap<>()));
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public void executeTransaction(Transaction transaction) {
        // The body just runs: if it throws, the changes it made stay, whereas Realm cancels the
        // transaction and rethrows.
        transaction.execute(this);
    }

    /**
     * Stores a copy under its primary key; an object with the same key is replaced in its place.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // Realm throws IllegalStateException when this is called outside a write transaction, but
        // this stub stores the copy wherever it is called.
        Object key = null;
        boolean keyed = false;
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = readField(object, field.getName());
                keyed = true;
            }
        }
        if (!keyed) {
            throw new IllegalArgumentException(object.getClass().getName() + " has no @PrimaryKey");
        }
        E copy = copyFromRealm(object);
        store.computeIfAbsent(object.getClass(), c -> new LinkedHashMap<>()).put(key, copy);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> cls) {
        List<E> items = new ArrayList<>();
        LinkedHashMap<Object, RealmObject> table = store.get(cls);
        if (table != null) {
            for (RealmObject object : table.values()) {
                items.add((E) object);
            }
        }
        return new RealmQuery<>(items);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : fields(object.getClass())) {
                field.set(copy, field.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> list = new ArrayList<>();
        for (E object : objects) {
            list.add(copyFromRealm(object));
        }
        return list;
    }

    static Object readField(Object object, String name) {
        try {
            for (Field field : fields(object.getClass())) {
                if (field.getName().equals(name)) {
                    return field.get(object);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("No field " + name + " in " + object.getClass().getName());
    }

    // The non-static fields declared by the class and its superclasses below RealmObject.
    private static List<Field> fields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
