/*
 * Immutable-from-outside event holding one boolean flag, read through isSearch.
 */
package com.ixsalio.tenmin.event;

public class SearchEvent {
    private boolean search;

    public SearchEvent(boolean search) {
        this.search = search;
    }

    public boolean isSearch() {
        return search;
    }
}
