/*
 * Stand-in for Realm's database (io.realm.Realm), whose native core can't load on a JVM: an
 * in-memory store for the run that keeps the objects copied into it, queries them by field and
 * tells the live results of every open instance after each transaction.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static final List<Realm> OPEN = new ArrayList<>();
    private static boolean initialized;

    final List<Runnable> listeners = new ArrayList<>();

    /** A new run starts with an empty store. */
    public static synchronized void init(Context context) {
        STORE.clear();
        OPEN.clear();
        initialized = true;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialized) throw new IllegalStateException("Call Realm.init(Context) before using Realm");
        Realm realm = new Realm();
        OPEN.add(realm);
        return realm;
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
        for (Realm realm : new ArrayList<>(OPEN)) {
            for (Runnable listener : new ArrayList<>(realm.listeners)) listener.run();
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        List<RealmObject> rows = STORE.get(object.getClass());
        if (rows == null) STORE.put(object.getClass(), rows = new ArrayList<>());
        rows.add(object);
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(this, type);
    }

    public synchronized void close() {
        listeners.clear();
        OPEN.remove(this);
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
