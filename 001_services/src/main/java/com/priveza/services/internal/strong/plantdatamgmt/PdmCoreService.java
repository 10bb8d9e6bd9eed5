package com.priveza.services.internal.strong.plantdatamgmt;

import com.teamcenter.soa.client.Connection;

/**
 * One class implements every versioned interface. A new version means adding its interface here
 * and its methods in the stub.
 */
public abstract class PdmCoreService implements
        com.priveza.services.internal.strong.plantdatamgmt._2018_06.PdmCore,
        com.priveza.services.internal.strong.plantdatamgmt._2019_06.PdmCore,
        com.priveza.services.internal.strong.plantdatamgmt._2020_12.PdmCore,
        com.priveza.services.internal.strong.plantdatamgmt._2022_06.PdmCore {

    /**
     * Return a stub implementation of the PdmCore service. Only the REST binding is supported.
     *
     * @param connection the connection whose binding selects the stub
     * @return Implementation of PdmCore
     */
    public static PdmCoreService getService(Connection connection) {
        // The binding name is matched case-insensitively. Each call builds a new stub rather than
        // reusing one.
        if (connection.getBinding().equalsIgnoreCase("REST")) {
            return new PdmCoreRestBindingStub(connection);
        }
        // Any binding other than REST fails here, before a stub is created.
        throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
    }
}
