/*
 * An IInterface whose abstract stub is itself a Binder, so any callback instance can go into a
 * parcel as its own binder.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The client's callback that CustomTabsService.newSession hands to the service as a binder.
 */
public interface CustomTabsCallback extends IInterface
{
    public static abstract class CustomTabsCallbackStub extends Binder
        implements CustomTabsCallback
    {
        @Override
        public IBinder asBinder()
        {
            return this;
        }
    }
}
