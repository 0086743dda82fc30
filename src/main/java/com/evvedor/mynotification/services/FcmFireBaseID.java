/*
 * Subscribes the device to one Firebase Cloud Messaging topic and unsubscribes it from another,
 * either on demand or whenever Firebase issues a new token. Both paths go ahead only when
 * FirebaseInstanceId reports a non-empty token, and any exception only ends up in the log.
 */
package com.evvedor.mynotification.services;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

public class FcmFireBaseID extends FirebaseMessagingService {

    /**
     * Returns true only when a non-empty token existed and both topic requests were issued. A
     * missing token or a thrown exception gives false, and true does not mean the asynchronous
     * subscription has completed.
     */
    public static final boolean subscribeToTopics() {

        try {

            if (FirebaseInstanceId.getInstance() != null && FirebaseInstanceId.getInstance().getToken() != null && !FirebaseInstanceId.getInstance().getToken().isEmpty()) {
                FirebaseMessaging.getInstance().subscribeToTopic("flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("expert_main_debug");
                return true;
            }
        } catch (Exception e) {

            Log.e("FirebaseMessaging", e.toString());
        }

        return false;
    }

    @Override
    public void onNewToken(String token) {
        try {
            if (FirebaseInstanceId.getInstance() != null && FirebaseInstanceId.getInstance().getToken() != null && !FirebaseInstanceId.getInstance().getToken().isEmpty()) {
                FirebaseMessaging.getInstance().subscribeToTopic("flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("expert_main_debug");
            }


        } catch (Exception e) {
            Log.e("FirebaseMessaging", e.toString());
        }

    }
}
