package com.SelraTia.deals.data.api;

/**
 * Unchecked wrapper that carries the cause together with resource IDs for a message and an
 * optional title.
 */
public class MessageException extends RuntimeException {

    private final int resourceId;
    private final int titleId;

    public MessageException(Throwable throwable, int messageResourceId) {
        super(throwable);
        resourceId = messageResourceId;
        // -1 marks that no title was given, and getTitleId returns that value as is.
        titleId = -1;
    }

    public MessageException(Throwable throwable, int messageResourceId, int titleId) {
        super(throwable);
        resourceId = messageResourceId;
        this.titleId = titleId;
    }

    public int getMessageResourceId() {
        return resourceId;
    }

    public int getTitleId() {
        return titleId;
    }
}
