package com.evvedor.mynotification.services;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import f.h.d.w.i_2;
import f.h.d.w.j_2;

public class FcmFireBaseID extends FirebaseMessagingService {

    /**
     * Returns true only when the instance ID is non-empty and both topic calls ran; exceptions are
     * logged and give false.
     */
    public static final boolean subscribeToTopics() {

        try {

            if (FirebaseInstanceId.g() != null && FirebaseInstanceId.g().e() != null && !FirebaseInstanceId.g().e().isEmpty()) {
                FirebaseMessaging.a().c.q(new i_2("flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours"));
                FirebaseMessaging.a().c.q(new j_2("expert_main_debug"));
                return true;
            }
        } catch (Exception e) {

            Log.e("FirebaseMessaging", e.toString());
        }

        return false;
    }

    @Override
    public void g(String token) {
        try {
            if (FirebaseInstanceId.g() != null && FirebaseInstanceId.g().e() != null && !FirebaseInstanceId.g().e().isEmpty()) {
                FirebaseMessaging.a().c.q(new i_2("flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours"));
                FirebaseMessaging.a().c.q(new j_2("expert_main_debug"));
            }


        } catch (Exception e) {
            Log.e("FirebaseMessaging", e.toString());
        }

    }
}
