/*
 * Stand-in for Realm's io.realm.RealmResults (see Realm): the objects a query found, found again
 * and sent on by asFlowable after each transaction while the Realm stays open.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> rows;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        rows = query.matches();
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            Runnable listener = () -> {
                rows = query.matches();
                emitter.onNext(this);
            };
            query.realm.listeners.add(listener);
            emitter.setCancellable(() -> query.realm.listeners.remove(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }
}
