/*
 * Turns one server error code into a MessageException carrying a fixed int message, either from a
 * failed Retrofit response or from a code the caller already holds.
 */
package com.SelraTia.deals.data.api.server;

import com.SelraTia.deals.data.api.MessageException;
import com.SelraTia.deals.data.api.server.model.ResultCode;

import retrofit.RetrofitError;

public class ResponseCodeToMessageMapper extends RetrofitErrorMapper {

    private final String desiredResultCode;
    private final int message;

    public ResponseCodeToMessageMapper(String desiredResultCode, int message) {
        this.desiredResultCode = desiredResultCode;
        this.message = message;
    }

    @Override
    protected Throwable map(RetrofitError source, ResultCode resultCode) {
        // desiredResultCode must not be null; a null return means this mapper leaves the error
        // alone.
        if (desiredResultCode.equals(resultCode.error))
            return new MessageException(source, message);
        return null;
    }

    public void throwIfMatches(String error) {
        if (desiredResultCode.equals(error)) {
            throw new MessageException(null, message);
        }
    }
}
