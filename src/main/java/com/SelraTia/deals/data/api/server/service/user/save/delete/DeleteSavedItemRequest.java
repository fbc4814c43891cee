/*
 * Holds a saved item id and an email, set once in the constructor and only read afterwards.
 */
package com.SelraTia.deals.data.api.server.service.user.save.delete;

/**
 * Saved item id and the owner's email sent to delete_save.php.
 */
public class DeleteSavedItemRequest {

    private String id;

    private String email;

    public DeleteSavedItemRequest(String id, String email) {
        this.id = id;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
