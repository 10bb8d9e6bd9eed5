/*
 * Serves as the abstract entry point that joins the 2019 and 2022 plant-data-management interfaces
 * into one service type. getService chooses a concrete implementation from the connection's
 * binding.
 */
package com.priveza.services.strong.plantdatamgmt;

import com.priveza.services.strong.plantdatamgmt._2019_06.PdmCore;
import com.teamcenter.soa.client.Connection;

public abstract class PdmCoreService implements PdmCore, com.priveza.services.strong.plantdatamgmt._2022_06.PdmCore {

    public static PdmCoreService getService(Connection localConnection) {
        // The check ignores case, so "rest" or "Rest" also select the REST stub; any other binding
        // throws IllegalArgumentException with the binding's name in the message.
        if(localConnection.getBinding().equalsIgnoreCase("REST")) {
            return new PdmCoreRestBindingStub(localConnection);
        } else {
            throw new IllegalArgumentException("The " + localConnection.getBinding() + " binding is not supported.");
        }
    }
}
