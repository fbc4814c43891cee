/*
 * Keeps the color and size dialog links in two separate BehaviorSubjects, each holding the latest
 * link set. Each getter returns that latest link and blocks until one has been set.
 */
package com.SelraTia.deals.data.logic.dialog;

import com.SelraTia.deals.data.model.categories.widget.data.Link;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

public class DialogLinkProviderImpl implements DialogLinkProvider {

    private BehaviorSubject<Link> colorDialogLink;
    private BehaviorSubject<Link> sizeDialogLink;

    @Inject
    public DialogLinkProviderImpl() {
        // The fields are still null in a new instance, so each instance starts with its own empty
        // subjects.
        if (colorDialogLink == null) {
            colorDialogLink = BehaviorSubject.create();
        }
        if (sizeDialogLink == null) {
            sizeDialogLink = BehaviorSubject.create();
        }
    }

    @Override
    public Link getColorDialogLink() {
        // first() on the blocking view takes the subject's current value. If no link has been set
        // yet, the calling thread waits until setColorDialogLink emits one.
        return colorDialogLink.toBlocking().first();
    }

    @Override
    public void setColorDialogLink(Link link) {
        this.colorDialogLink.onNext(link);
    }

    @Override
    public Link getSizeDialogLink() {
        // Same waiting rule as the color link, but it reads only the size subject, which
        // setSizeDialogLink alone feeds.
        return sizeDialogLink.toBlocking().first();
    }

    @Override
    public void setSizeDialogLink(Link link) {
        this.sizeDialogLink.onNext(link);
    }
}
