/*
 * Checks that the messaging service subscribes to its topic only once Firebase reports a non-empty
 * token. Both getInstance calls are mocked statically for the life of the try block, so the
 * service that Robolectric builds talks to the two mocks. Before each onNewToken call, the token
 * is stubbed on the instance-id mock as well as passed in.
 */
package com.evvedor.mynotification.services;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The messaging service: a new token sets the app's topics, only once Firebase holds a token. */
@RunWith(RobolectricTestRunner.class)
public class FcmFireBaseIDTest {
    private static final String TOPIC = "flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours";

    @Test
    public void aNewTokenSubscribesTheAppTopicOnlyWithAToken() {
        FirebaseInstanceId instanceId = mock(FirebaseInstanceId.class);
        FirebaseMessaging messaging = mock(FirebaseMessaging.class);
        try (MockedStatic<FirebaseInstanceId> ids = mockStatic(FirebaseInstanceId.class);
             MockedStatic<FirebaseMessaging> messages = mockStatic(FirebaseMessaging.class)) {
            // Both are stubbed before the service is created, so anything it fetches during create
            // already gets the mocks.
            ids.when(FirebaseInstanceId::getInstance).thenReturn(instanceId);
            messages.when(FirebaseMessaging::getInstance).thenReturn(messaging);
            FcmFireBaseID service = Robolectric.buildService(FcmFireBaseID.class).create().get();

            when(instanceId.getToken()).thenReturn("");
            service.onNewToken("");
            // An empty token leaves every topic untouched.
            verify(messaging, never()).subscribeToTopic(TOPIC);

            when(instanceId.getToken()).thenReturn("token-1");
            service.onNewToken("token-1");
            verify(messaging).subscribeToTopic(TOPIC);
            // The same non-empty token also unsubscribes the service from this other topic.
            verify(messaging).unsubscribeFromTopic("expert_main_debug");
        }
    }
}
