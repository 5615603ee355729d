package service;

import android.os.IBinder;

import binder.BaseProxy;

/** The proxy of the service. */
public class ServiceProxy extends BaseProxy {

    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
