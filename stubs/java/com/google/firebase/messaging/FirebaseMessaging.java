/*
 * Stand-in voor Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging). Het echte
 * pakket vraagt Google Play-services en de servers van Google, die hier niet zijn. Alleen wat de app
 * aanroept: getInstance() en getToken(), met een token dat bij het eerste gebruik gemaakt wordt en de
 * hele run hetzelfde blijft.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(token);
    }
}
