/*
 * Runtime exception carrying a numeric error code plus two texts. originMessage holds the raw
 * cause or server message. message, which ApiErrorHelper fills, holds a display text that
 * getMessage prefers.
 */
package com.nj.baijiayun.module_common.http.exception;

import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * 异常类
 */
public class ApiException extends RuntimeException {
    private int errorCode;
    public String originMessage;
    public String message;

    public ApiException(int errorCode, String oriMessage) {
        super(oriMessage);
        this.errorCode = errorCode;
        this.originMessage = oriMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        String msg;
        // Code 201 always yields the raw text even when a display text is set; otherwise a set
        // display text wins and the raw text is only logged.
        if (message == null || errorCode == 201) {
            msg = originMessage;
        } else {
            msg = message;
            AppLogger.log(originMessage);
        }
        return msg;
    }
    public ApiException(BaseResult baseResult) {
        // Code and raw text come straight from the envelope's status and msg.
        this.errorCode = baseResult.getStatus();
        this.originMessage = baseResult.getMsg();
    }
}
