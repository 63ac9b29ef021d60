/*
 * Retrofit declarations of the book endpoints, with paths taken from BookHttpUrlConfig relative to
 * the HTTP client's base URL. Each call returns an RxJava Observable of the shared result
 * wrappers. The two getBookList overloads post to the same path and differ only in sending
 * classify_id or keyword.
 */
package com.baijiayun.erds.module_books.config;

import com.baijiayun.erds.module_books.bean.BookClassifyBean;
import com.baijiayun.erds.module_books.bean.BookDetailBean;
import com.baijiayun.erds.module_books.bean.BookHomeBean;
import com.baijiayun.erds.module_books.bean.BookInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 图书
 */
public interface BookApiService {

    /**
     * Fetches the classifies and books of the books home in one reply.
     */
    @GET(BookHttpUrlConfig.BOOK_HOME)
    Observable<BaseResult<BookHomeBean>> getBookHomeData();

    /**
     * Fetches the classify list on its own, wrapped in a ListResult.
     */
    @GET(BookHttpUrlConfig.BOOK_CLASSIFY)
    Observable<ListResult<BookClassifyBean>> getBooksClassify();

    /**
     * A page of the books of a classify (0 all).
     */
    @FormUrlEncoded
    @POST(BookHttpUrlConfig.BOOK_LIST)
    Observable<ListItemResult<BookInfoBean>> getBookList(@Field("type") int type, @Field("page") int page,
                                                        @Field("classify_id") int classifyId, @Field("limit") int limit);

    /**
     * A page of the books whose name holds the keyword.
     */
    @FormUrlEncoded
    @POST(BookHttpUrlConfig.BOOK_LIST)
    Observable<ListItemResult<BookInfoBean>> getBookList(@Field("type") int type, @Field("page") int page,
                                                        @Field("keyword") String keyword, @Field("limit") int limit);

    /**
     * Both values are substituted into the path. Example: book 12 with status 0 requests
     * api/app/bookInfo/book_id=12/st=0.
     */
    @GET(BookHttpUrlConfig.BOOK_INFO)
    Observable<BaseResult<BookDetailBean>> getBooksDetail(@Path("book_id") int bookId, @Path("st") int buyStatus);
}
