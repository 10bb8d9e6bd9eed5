/*
 * Abstract base that joins the 2019-06 and 2022-06 contracts, with a factory that picks the
 * implementation from the connection's binding.
 */
package com.priveza.services.loose.plantdatamgmt;

import com.priveza.services.loose.plantdatamgmt._2019_06.PdmCore;
import com.teamcenter.soa.client.Connection;

public abstract class PdmCoreService implements PdmCore, com.priveza.services.loose.plantdatamgmt._2022_06.PdmCore {

	public static PdmCoreService getService(Connection connection) {

		// Case-insensitive, so "rest" matches; any other binding throws. Each call builds a new
		// stub.
		if (connection.getBinding().equalsIgnoreCase("REST")) {

			return new PdmCoreRestBindingStub(connection);
		}
		else {

			throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
		}

	}

}
