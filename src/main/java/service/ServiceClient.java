package service;

import clients.BaseClient;

/** The client of the service. */
public class ServiceClient extends BaseClient {

    public ServiceClient(ServiceProxy service) {
        super(service);
    }
}
