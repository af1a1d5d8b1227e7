// Stand-in for Firebase App Indexing's AssistActionBuilder (not served).
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public class AssistActionBuilder {

    private String actionToken;
    private String actionStatus;

    public AssistActionBuilder setActionToken(String actionToken) {
        this.actionToken = actionToken;
        return this;
    }

    public AssistActionBuilder setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
        return this;
    }

    /**
     * Build passes an unset token or status on to the Action as null, while Firebase's own builder
     * throws when either setter was not called first.
     */
    public Action build() {
        return new Action(actionToken, actionStatus);
    }
}
