/*
 * Maps a file-type string to the icon drawable shown for it.
 */
package com.baijiayun.erds.module_library.helper;

import com.baijiayun.erds.module_library.R;

public class LibraryDrawableHelper {
    public static final String TYPE_PDF = "pdf";
    public static final String TYPE_DOC = "doc";
    public static final String TYPE_DOCX = "docx";
    public static final String TYPE_XLS = "xls";
    public static final String TYPE_XLSX = "xlsx";

    /**
     * Matching is exact and case-sensitive, so "PDF" or any unlisted type falls through to the ppt
     * icon. A null type makes the switch throw NullPointerException.
     */
    public static int getDrawable(String type) {
        switch (type) {
            case TYPE_PDF:
                return R.drawable.library_pdf;
            case TYPE_DOC:
            case TYPE_DOCX:
                return R.drawable.library_word;
            case TYPE_XLS:
            case TYPE_XLSX:
                return R.drawable.library_excel;
        }
        return R.drawable.library_ppt;
    }
}
