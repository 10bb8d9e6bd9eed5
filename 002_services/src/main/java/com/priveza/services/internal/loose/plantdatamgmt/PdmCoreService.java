/*
 * Factory base for the PdmCore client: one abstract type implements all four versioned PdmCore
 * interfaces, and getService picks the implementation from the connection's binding.
 */
package com.priveza.services.internal.loose.plantdatamgmt;

import com.priveza.services.internal.loose.plantdatamgmt._2018_06.PdmCore;
import com.teamcenter.soa.client.Connection;

public abstract class PdmCoreService implements PdmCore, 
                        com.priveza.services.internal.loose.plantdatamgmt._2019_06.PdmCore, com.priveza.services.internal.loose.plantdatamgmt._2020_12.PdmCore, 
                        com.priveza.services.internal.loose.plantdatamgmt._2022_06.PdmCore
{
    public static PdmCoreService getService(
      Connection connection
    )
    {
        // The binding is compared case-insensitively, so "rest" also yields the REST stub; any
        // other value throws IllegalArgumentException naming that binding.
        if (connection.getBinding().equalsIgnoreCase("REST"))
        {
            return new PdmCoreRestBindingStub(connection);
        }
        throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
    
    }
    
}
