/*
 * Implements the plant data service over the REST binding by forwarding each call to the
 * connection's Sender. Both methods follow one sequence: push a request id, mark the monitor
 * start, invoke the named port with the argument array and that schema version's interface class,
 * optionally clear the client data model, mark the end and return. The request id is popped in
 * finally.
 */
package com.priveza.services.loose.plantdatamgmt;

import com.priveza.services.loose.plantdatamgmt._2019_06.PdmCore;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class PdmCoreRestBindingStub extends PdmCoreService {

	private Sender restSender;

	private Connection localConnection;

	/**
	 * Each port name pairs with one interface class passed to invoke3: this one with the 2019-06
	 * PdmCore, the next with the 2022-06 PdmCore.
	 */
	final static String PDMCORE_201906_PORT_NAME = "PlantDataMgmt-2019-06-PdmCore";

	final static String PDMCORE_202206_PORT_NAME = "PlantDataMgmt-2022-06-PdmCore";

	public PdmCoreRestBindingStub(Connection connection) {
		this.localConnection = connection;

		restSender = connection.getSender();
	}

	@Override
	public FindPlantContentsUsingExtIdsResponse findPlantContentsUsingExtIds(
			ModelObject plant, String[] externalIds,
			ModelObject configurationContext) {
		try {
			// Paired with popRequestId in finally, so the id is popped even when invoke3 throws;
			// markEnd is skipped in that case.
			restSender.pushRequestId();

			Monitor.markStart("com.priveza.services.loose.plantdatamgmt.PdmCoreRestBindingStub.findPlantContentsUsingExtIds");

			// Argument order matches the InputParam names on the interface method.
			Object[] args = { plant, externalIds, configurationContext };
			// After this call, only an option value of exactly true keeps objects; TRUE or any
			// other value clears the client data model.
			FindPlantContentsUsingExtIdsResponse response = restSender.invoke3(PDMCORE_201906_PORT_NAME, "findPlantContentsUsingExtIds", args, PdmCore.class);


			// Drop the client-side model objects unless caching is enabled
			if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) localConnection.getClientDataModel().removeAllObjects();

			Monitor.markEnd("com.priveza.services.loose.plantdatamgmt.PdmCoreRestBindingStub.findPlantContentsUsingExtIds");

			return response;
		} finally {
			restSender.popRequestId();
		}
	}

	@Override
	public FindPlantContentsUsingExtIdsResp2 findPlantContentsUsingExtIds2(
			ModelObject capitalAssetRoot, String[] externalIds,
			ModelObject configurationContext) {
		try {
			restSender.pushRequestId();

			Monitor.markStart("com.priveza.services.loose.plantdatamgmt.PdmCoreRestBindingStub.findPlantContentsUsingExtIds2");

			Object[] args = { capitalAssetRoot, externalIds, configurationContext };
			FindPlantContentsUsingExtIdsResp2 response = restSender.invoke3(PDMCORE_202206_PORT_NAME, "findPlantContentsUsingExtIds2", args, com.priveza.services.loose.plantdatamgmt._2022_06.PdmCore.class);


			// Drop the client-side model objects unless caching is enabled
			if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) localConnection.getClientDataModel().removeAllObjects();

			Monitor.markEnd("com.priveza.services.loose.plantdatamgmt.PdmCoreRestBindingStub.findPlantContentsUsingExtIds2");

			return response;
		} finally {
			restSender.popRequestId();
		}
	}
}
