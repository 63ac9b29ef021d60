/*
 * Stand-in for the interface Realm's annotation processor generates for the downloader's DownloadChapter
 * (see io.realm.Realm); nothing calls through it.
 */
package io.realm;

public interface com_nj_baijiayun_downloader_realmbean_DownloadChapterRealmProxyInterface {
}
