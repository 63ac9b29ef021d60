/*
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy (see io.realm.Realm), the interface of
 * the proxies Realm generates for managed objects; the stand-in makes no proxies.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
