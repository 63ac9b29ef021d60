/*
 * Stand-in for Realm's io.realm.RealmQuery (see Realm): conditions on the fields of the stored
 * objects, read by reflection.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    final Realm realm;
    private final Class<E> type;
    private final List<String> fields = new ArrayList<>();
    private final List<List<?>> allowed = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    public RealmQuery<E> in(String field, Object[] values) {
        fields.add(field);
        allowed.add(Arrays.asList(values));
        return this;
    }

    /**
     * This does not throw when the instance is already closed. Real Realm throws
     * IllegalStateException for that.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    @SuppressWarnings("unchecked")
    List<E> matches() {
        List<E> found = new ArrayList<>();
        List<RealmObject> rows = Realm.STORE.get(type);
        // Here an unknown field name goes unnoticed while no rows are stored. Real Realm rejects
        // it as soon as in() is called.
        if (rows == null) return found;
        for (RealmObject row : rows) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) match = allowed.get(i).contains(read(row, fields.get(i)));
            if (match) found.add((E) row);
        }
        return found;
    }

    private Object read(RealmObject row, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no field " + name + " in " + type.getName(), e);
        }
    }
}
