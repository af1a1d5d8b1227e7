// Stand-in for Firebase App Indexing's Action (not served): an assistant action's token and
// status.
package com.google.firebase.appindexing;

public class Action {

    private final String actionToken;
    private final String actionStatus;

    public Action(String actionToken, String actionStatus) {
        this.actionToken = actionToken;
        this.actionStatus = actionStatus;
    }

    @Override
    public String toString() {
        return "Action{token=" + actionToken + ", status=" + actionStatus + "}";
    }
}
