/*
 * Holds the relative URL paths used by LibraryApiService.
 */
package com.baijiayun.erds.module_library.config;

public interface LibraryHttpUrlConfig {
    String LIBRARY_CLASSIFY = "api/app/library/classify";
    String LIBRARY_LIST = "api/app/library";
    String LIBRARY_DETAIL = "api/app/libraryInfo/library_id={library_id}/st={st}";
    String MY_LIBRARY = "api/app/myLibrary";
}
