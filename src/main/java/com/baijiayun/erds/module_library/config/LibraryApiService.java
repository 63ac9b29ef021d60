/*
 * Declares the Retrofit endpoints for the library module, with relative paths taken from
 * LibraryHttpUrlConfig. Each method returns an RxJava Observable that wraps the common result
 * envelope, so callers subscribe to it and pick their own threads.
 */
package com.baijiayun.erds.module_library.config;

import com.baijiayun.erds.module_library.bean.LibraryClassifyBean;
import com.baijiayun.erds.module_library.bean.LibraryDetailBean;
import com.baijiayun.erds.module_library.bean.LibraryItemBean;
import com.baijiayun.erds.module_library.bean.MyLibraryBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LibraryApiService {

    @GET(LibraryHttpUrlConfig.LIBRARY_CLASSIFY)
    Observable<ListResult<LibraryClassifyBean>> getLibraryClassify();

    /**
     * Sent as a form-encoded POST body. The list is filtered by classify_id and paged by page and
     * limit, with order_by passed through unchanged.
     */
    @POST(LibraryHttpUrlConfig.LIBRARY_LIST)
    @FormUrlEncoded
    Observable<ListItemResult<LibraryItemBean>> getLibraryList(@Field("classify_id") int classifyId, @Field("page") int page
            , @Field("order_by") String orderBy, @Field("limit") int limit);

    /**
     * Retrofit fills both {library_id} and {st} placeholders in the path from these arguments, so
     * neither may be null.
     */
    @GET(LibraryHttpUrlConfig.LIBRARY_DETAIL)
    Observable<BaseResult<LibraryDetailBean>> getLibraryDetail(@Path("library_id") int libraryId, @Path("st") String st);

    @GET(LibraryHttpUrlConfig.MY_LIBRARY)
    Observable<ListResult<MyLibraryBean>> getMyLibrary();
}
