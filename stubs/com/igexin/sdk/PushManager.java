// Stands in for the push SDK's PushManager (com.igexin.sdk): no push server; deliverClientId / deliverPayload hand a client id or a transmitted payload to the registered service.
package com.igexin.sdk;

import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private boolean initialized;
    private Class<? extends GTIntentService> serviceClass;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        initialized = true;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentService) {
        serviceClass = userIntentService;
    }

    /** Calls onReceiveClientId on a new instance of the registered service; false when nothing was initialised or registered. */
    public boolean deliverClientId(Context context, String clientId) {
        GTIntentService service = createService(context);
        if (service == null) {
            return false;
        }
        service.onReceiveClientId(context, clientId);
        return true;
    }

    /** Calls onReceiveMessageData with the payload; false when nothing was initialised or registered. */
    public boolean deliverPayload(Context context, byte[] payload) {
        GTIntentService service = createService(context);
        if (service == null) {
            return false;
        }
        service.onReceiveMessageData(context, new GTTransmitMessage(payload));
        return true;
    }

    // The callbacks run on the caller's thread (the real SDK uses a worker thread).
    private GTIntentService createService(Context context) {
        if (!initialized || serviceClass == null) {
            return null;
        }
        try {
            // Every delivery builds a fresh service that is never destroyed, so fields set in one
            // callback are gone by the next. Under Android, one instance lives while the real
            // service runs.
            GTIntentService service = serviceClass.getDeclaredConstructor().newInstance();
            service.attach(context.getApplicationContext());
            service.onCreate();
            return service;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + serviceClass.getName(), e);
        }
    }
}
