/*
 * Holds a fixed table that pairs server result codes with user-facing message resources, and
 * exposes it to subclasses as a list of exception mappers. The assignment on the field compiles,
 * so each ResponseCodeToMessageMapper is a MapException.Mapper.
 */
package com.SelraTia.deals.data.api.server.error;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.ResponseCodeToMessageMapper;
import com.SelraTia.deals.data.api.server.model.ResultCode;
import com.SelraTia.deals.data.rx.MapException;

import java.util.Arrays;
import java.util.List;

public class ErrorHandlerService {

    /**
     * Arrays.asList returns a fixed-size list, so calling add or remove on this table throws
     * UnsupportedOperationException. The entries keep the order written here.
     */
    private static final List<ResponseCodeToMessageMapper> MESSAGE_ERROR_MAPPERS = Arrays.asList(
            new ResponseCodeToMessageMapper(ResultCode.STATUS_BAD_REQUEST, R.string.error_message_bad_request),
            new ResponseCodeToMessageMapper(ResultCode.STATUS_400, R.string.error_message_400),
            new ResponseCodeToMessageMapper(ResultCode.STATUS_404, R.string.error_message_400),
            new ResponseCodeToMessageMapper(ResultCode.STATUS_ERROR, R.string.error_message_500)
    );

    /**
     * Every instance shares the same static list. The wildcard type lets callers read entries as
     * mappers but blocks adding entries through this field.
     */
    protected final List<? extends MapException.Mapper> errorMappers = MESSAGE_ERROR_MAPPERS;

}
