// Stands in for Firebase's RemoteMessage (com.google.firebase.messaging.RemoteMessage): a data map and an optional notification part.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data;
        this.notification = notification;
    }

    /** getFrom */
    public String c() {
        return from;
    }

    /** getData */
    public Map<String, String> b() {
        return data;
    }

    /** getNotification */
    public Notification d() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        /** getTitle */
        public String a() {
            return title;
        }

        /** getBody */
        public String b() {
            return body;
        }
    }
}
