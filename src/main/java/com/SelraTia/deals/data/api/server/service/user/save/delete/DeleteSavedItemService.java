/*
 * Declares the asynchronous removal of a saved item described by a DeleteSavedItemRequest,
 * emitting the server's success response.
 */
package com.SelraTia.deals.data.api.server.service.user.save.delete;

import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;

import rx.Observable;

// implementation in
// com.SelraTia.deals.data.api.server.service.user.save.delete.DeleteSavedItemServiceImpl

public interface DeleteSavedItemService {

    Observable<SuccessBaseResponse> deleteSavedItem(DeleteSavedItemRequest request);
}
