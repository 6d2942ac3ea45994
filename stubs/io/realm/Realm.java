/*
 * Stand-in for the Realm database, which is served only as an AAR whose native library loads on
 * Android alone. It keeps the objects in memory, one store per configuration name, for as long as
 * the process lives; writes become visible on commitTransaction. Like the app, callers use it from
 * one thread at a time.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private static final Map<String, Map<Class<?>, Map<Object, RealmObject>>> stores = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, Map<Object, RealmObject>> store;
    private List<RealmObject> pending;

    private Realm(Map<Class<?>, Map<Object, RealmObject>> store) {
        this.store = store;
    }

    public static void init(Context context) {
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(stores.computeIfAbsent(defaultConfiguration.getName(), name -> new HashMap<>()));
    }

    public void beginTransaction() {
        pending = new ArrayList<>();
    }

    /**
     * Stores copies, each replacing the stored object with the same primary key.
     */
    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            pending.add(copy(object));
        }
    }

    public void commitTransaction() {
        for (RealmObject object : pending) {
            store.computeIfAbsent(object.getClass(), type -> new LinkedHashMap<>())
                    .put(value(object, primaryKey(object.getClass())), object);
        }
        pending = null;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        List<E> objects = new ArrayList<>();
        for (RealmObject object : store.getOrDefault(type, new HashMap<>()).values()) {
            objects.add(type.cast(object));
        }
        return new RealmQuery<>(objects);
    }

    /**
     * Copies that later changes to the store do not reach.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    public void close() {
    }

    static Object value(Object object, String field) {
        try {
            Field f = object.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + field + " in " + object.getClass().getName(), e);
        }
    }

    private static String primaryKey(Class<?> type) {
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field.getName();
            }
        }
        throw new IllegalArgumentException(type.getName() + " has no primary key");
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field field : object.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                field.set(copy, field.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
