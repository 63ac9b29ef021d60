/*
 * Relative endpoint paths for BookApiService. BOOK_INFO carries two placeholders that Retrofit's
 * @Path parameters fill in.
 */
package com.baijiayun.erds.module_books.config;

public interface BookHttpUrlConfig {
    String BOOK_HOME = "api/app/book/home";
    String BOOK_CLASSIFY = "api/app/book/classify";
    /**
     * Shared by both getBookList overloads; only the form fields differ.
     */
    String BOOK_LIST = "api/app/book";
    String BOOK_INFO = "api/app/bookInfo/book_id={book_id}/st={st}";
}
