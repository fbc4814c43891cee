/*
 * Declares the asynchronous save of an item into a named user list, emitting the server's success
 * response.
 */
package com.SelraTia.deals.data.api.server.service.user.save.action;

import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;

import rx.Observable;

// implementation in
// com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemServiceImpl

public interface SaveItemService {

    Observable<SuccessBaseResponse> saveItem(SaveItemRequest request);
}
