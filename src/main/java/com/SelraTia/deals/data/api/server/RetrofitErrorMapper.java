/*
 * Acts as a template for error mappers: only a RetrofitError with an HTTP response is handled, its
 * body is read as a ResultCode, and the subclass decides what to return.
 */
package com.SelraTia.deals.data.api.server;

import com.SelraTia.deals.data.api.server.model.ResultCode;
import com.SelraTia.deals.data.rx.MapException;

import retrofit.RetrofitError;

public abstract class RetrofitErrorMapper implements MapException.Mapper {

    @Override
    public Throwable map(Throwable source) {
        // Other throwables, and failures without a response, map to null.
        if (isRetrofitErrorWithBody(source))
            return map((RetrofitError) source);
        return null;
    }

    private boolean isRetrofitErrorWithBody(Throwable source) {
        return source instanceof RetrofitError && ((RetrofitError) source).getResponse() != null;
    }

    public Throwable map(RetrofitError source) {
        if (source.getResponse().getBody() != null) {
            ResultCode resultCode = (ResultCode) source.getBodyAs(ResultCode.class);
            return map(source, resultCode);
        }
        // With no body, an empty ResultCode is passed so that the subclass still runs.
        return map(source, new ResultCode());
    }

    protected abstract Throwable map(RetrofitError source, ResultCode resultCode);
}
