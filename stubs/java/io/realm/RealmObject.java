/*
 * Stand-in for Realm's io.realm.RealmObject (see Realm): the base of stored objects.
 */
package io.realm;

import java.util.List;

public abstract class RealmObject {
    public final void deleteFromRealm() {
        List<RealmObject> rows = Realm.STORE.get(getClass());
        if (rows != null) rows.remove(this);
    }
}
